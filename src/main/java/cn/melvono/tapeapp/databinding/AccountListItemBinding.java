/*
 * Holds typed references to the check mark, avatar and name views of one account_list_item layout.
 * Callers get an instance either from inflate, which builds the layout and then hands its root to
 * bind, or by calling bind directly on a view inflated elsewhere. bind looks up every child, and
 * the binding is created only once all three are found.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.views.UserHeadView;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView checkView;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private AccountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView checkView, @NonNull UserHeadView userHead,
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
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. Breaking out of this block therefore leaves it naming
    // the first child that was not found, and children are checked in field order.
    missingId: {
      id = R.id.check_view;
      CompatImageView checkView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AccountListItemBinding((ConstraintLayout) rootView, checkView, userHead, userName);
    }
    // Example: if user_head is absent, the message ends with its full resource name in
    // package:id/user_head form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
