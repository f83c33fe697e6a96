/*
 * Binds the close button, follow button, avatar and name views of the account_user_follow layout
 * to final typed fields. inflate creates the view tree and delegates to bind. bind searches below
 * the root for each ID and constructs the binding only when all four are present; otherwise it
 * throws with the name of the absent ID.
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
import cn.mivonia.tapeapp.views.follow.FollowBtn;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountUserFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView btnClose;

  /**
   * The view found under R.id.follow_btn is cast to FollowBtn on assignment in bind, so a
   * different view type there fails with ClassCastException.
   */
  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private AccountUserFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView btnClose, @NonNull FollowBtn followBtn,
      @NonNull UserHeadView userHead, @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.followBtn = followBtn;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUserFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, and since id was set just before that lookup, it names the
    // missing child. For example, if follow_btn is absent, user_head and user_name are never
    // searched.
    missingId: {
      id = R.id.btn_close;
      CompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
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

      return new AccountUserFollowBinding((ConstraintLayout) rootView, btnClose, followBtn,
          userHead, userName);
    }
    // The readable name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
