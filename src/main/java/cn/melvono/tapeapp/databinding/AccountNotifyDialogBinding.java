/*
 * Binds the confirm button and the notice text of the account_notify_dialog layout to typed
 * fields. inflate creates the layout and passes its root to bind. bind can also be given a root
 * inflated elsewhere, and it fails at once if either child is absent.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountNotifyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView notifyTv;

  private AccountNotifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnConfirm, @NonNull CompatTextView notifyTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.notifyTv = notifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNotifyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then still holds the ID that failed.
    // btn_confirm is checked before notify_tv.
    missingId: {
      id = R.id.btn_confirm;
      CompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      CompatTextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      return new AccountNotifyDialogBinding((ConstraintLayout) rootView, btnConfirm, notifyTv);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the message,
    // for example ending in id/notify_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
