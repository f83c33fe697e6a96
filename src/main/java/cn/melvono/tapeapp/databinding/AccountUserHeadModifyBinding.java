/*
 * Exposes the confirm button, title bar and avatar view of the account_user_head_modify layout as
 * typed fields. bind does the work: it finds each child by ID in order and builds the binding only
 * when none is missing. The two inflate overloads just create the layout and pass its root to
 * bind.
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

import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountUserHeadModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final UserHeadView userHead;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private AccountUserHeadModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnConfirm, @NonNull TapeTitleBar titlebar,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.titlebar = titlebar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserHeadModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserHeadModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because attaching happens below with addView. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.account_user_head_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUserHeadModifyBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id equals the ID of the lookup that returned null. btn_confirm is checked first,
    // then titlebar, then user_head.
    missingId: {
      id = R.id.btn_confirm;
      CompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new AccountUserHeadModifyBinding((ConstraintLayout) rootView, btnConfirm, titlebar,
          userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended, for example
    // ending in id/titlebar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
