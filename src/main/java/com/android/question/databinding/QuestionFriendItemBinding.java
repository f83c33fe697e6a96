/*
 * Binds the question_friend_item layout, a ConstraintLayout holding a check box, a user head view
 * and a name text view. inflate creates the tree and passes it to bind, and bind can also be
 * applied to an existing item view. bind returns a binding only when all three children are found.
 * Otherwise it throws, naming the first missing id in the order check_view, user_head, user_name.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.views.TapeCheckBox;
import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;

public final class QuestionFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeCheckBox checkView;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * The constructor is private, so instances come only from bind, after its null checks.
   */
  private QuestionFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeCheckBox checkView, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the item root. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.question_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so on a break it names the missing view. Example: with
    // check_view present and user_head absent, the message ends with id/user_head and user_name is
    // never checked.
    missingId: {
      id = R.id.check_view;
      TapeCheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new QuestionFriendItemBinding((ConstraintLayout) rootView, checkView, userHead,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
