/*
 * Inflates phone_code_activity and resolves eight required child views into final fields. Several
 * IDs match those in the login layout binding (code_timer, login_account, login_code,
 * login_code_request, phone_area, status_bar) with the same view classes, yet each binding
 * searches only beneath its own root. Construction goes only through bind, which checks every ID
 * in order and throws on the first absent one.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneCodeActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; it is cast to ConstraintLayout only
   * after all eight lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView codeTimer;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final CompatEditView loginAccount;

  @NonNull
  public final CompatEditView loginCode;

  @NonNull
  public final CompatTextView loginCodeRequest;

  @NonNull
  public final CompatTextView phoneArea;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvTitle;

  private PhoneCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView codeTimer, @NonNull CompatImageView ivBack,
      @NonNull CompatEditView loginAccount, @NonNull CompatEditView loginCode,
      @NonNull CompatTextView loginCodeRequest, @NonNull CompatTextView phoneArea,
      @NonNull CompatStatusBar statusBar, @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.codeTimer = codeTimer;
    this.ivBack = ivBack;
    this.loginAccount = loginAccount;
    this.loginCode = loginCode;
    this.loginCodeRequest = loginCodeRequest;
    this.phoneArea = phoneArea;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, beneath which all eight looked-up views were found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout params and returns the inflated
    // root, which bind needs; attaching is done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_timer;
      CompatTextView codeTimer = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTimer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      CompatImageView ivBack = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_account;
      CompatEditView loginAccount = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_code;
      CompatEditView loginCode = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_code_request;
      CompatTextView loginCodeRequest = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginCodeRequest == null) {
        break missingId;
      }

      id = R.id.phone_area;
      CompatTextView phoneArea = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneArea == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = (CompatStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // tv_title is the last lookup: a layout missing only this view still runs the seven earlier
      // lookups, and then the exception names tv_title.
      id = R.id.tv_title;
      CompatTextView tvTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views are non-null here; the root cast comes last, so a root of the wrong class
      // is detected only once every ID is present.
      return new PhoneCodeActivityBinding((ConstraintLayout) rootView, codeTimer, ivBack,
          loginAccount, loginCode, loginCodeRequest, phoneArea, statusBar, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
