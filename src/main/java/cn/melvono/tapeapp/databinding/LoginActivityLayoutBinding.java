/*
 * Inflates the login_activity_layout resource and resolves 24 of its child views by ID into final
 * fields, so callers reach each view without their own lookups. Both inflate overloads end in
 * bind, which is also the entry point when a view tree already exists; bind is the only caller of
 * the private constructor. Lookups run in a fixed order inside a labelled block, and the first ID
 * that resolves to null aborts construction with an exception naming that ID. A binding object
 * therefore exists only when every listed view was found, and it holds no state beyond these
 * references.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and was checked non-null in bind before construction, so code
 * holding a binding can dereference any of them without a null check.
 */
public final class LoginActivityLayoutBinding implements ViewBinding {
  /**
   * The same View that was handed to bind, stored as a ConstraintLayout; bind casts it only after
   * all lookups succeed, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CompatTextView codeTimer;

  @NonNull
  public final CompatImageView ivClear;

  @NonNull
  public final CompatImageView ivPwdClear;

  @NonNull
  public final CompatEditView loginAccount;

  @NonNull
  public final ConstraintLayout loginBottom;

  @NonNull
  public final CompatEditView loginCode;

  @NonNull
  public final CompatTextView loginCodeRequest;

  @NonNull
  public final CompatImageView loginLogo;

  @NonNull
  public final CompatImageView loginQq;

  @NonNull
  public final CompatImageView loginWechat;

  @NonNull
  public final CompatImageView loginWeibo;

  @NonNull
  public final CompatImageView pdwShow;

  @NonNull
  public final CompatTextView phoneArea;

  @NonNull
  public final CompatTextView protocolLabel;

  @NonNull
  public final CompatTextView protocolLabelAnd;

  @NonNull
  public final ConstraintLayout protocolLy;

  @NonNull
  public final CompatTextView protocolPrivaty;

  @NonNull
  public final CompatTextView protocolUser;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final ConstraintLayout thirdLy;

  @NonNull
  public final CompatTextView thirdLyTitle;

  @NonNull
  public final CompatTextView tvApi;

  @NonNull
  public final CompatTextView tvLoginSalon;

  private LoginActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull CompatTextView codeTimer,
      @NonNull CompatImageView ivClear, @NonNull CompatImageView ivPwdClear,
      @NonNull CompatEditView loginAccount, @NonNull ConstraintLayout loginBottom,
      @NonNull CompatEditView loginCode, @NonNull CompatTextView loginCodeRequest,
      @NonNull CompatImageView loginLogo, @NonNull CompatImageView loginQq,
      @NonNull CompatImageView loginWechat, @NonNull CompatImageView loginWeibo,
      @NonNull CompatImageView pdwShow, @NonNull CompatTextView phoneArea,
      @NonNull CompatTextView protocolLabel, @NonNull CompatTextView protocolLabelAnd,
      @NonNull ConstraintLayout protocolLy, @NonNull CompatTextView protocolPrivaty,
      @NonNull CompatTextView protocolUser, @NonNull CompatStatusBar statusBar,
      @NonNull ConstraintLayout thirdLy, @NonNull CompatTextView thirdLyTitle,
      @NonNull CompatTextView tvApi, @NonNull CompatTextView tvLoginSalon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.codeTimer = codeTimer;
    this.ivClear = ivClear;
    this.ivPwdClear = ivPwdClear;
    this.loginAccount = loginAccount;
    this.loginBottom = loginBottom;
    this.loginCode = loginCode;
    this.loginCodeRequest = loginCodeRequest;
    this.loginLogo = loginLogo;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.loginWeibo = loginWeibo;
    this.pdwShow = pdwShow;
    this.phoneArea = phoneArea;
    this.protocolLabel = protocolLabel;
    this.protocolLabelAnd = protocolLabelAnd;
    this.protocolLy = protocolLy;
    this.protocolPrivaty = protocolPrivaty;
    this.protocolUser = protocolUser;
    this.statusBar = statusBar;
    this.thirdLy = thirdLy;
    this.thirdLyTitle = thirdLyTitle;
    this.tvApi = tvApi;
    this.tvLoginSalon = tvLoginSalon;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; the narrower ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to build layout params against and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while false
    // keeps the inflater from attaching; with true it would return the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.login_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of an existing view tree; it accepts a root inflated elsewhere as
   * long as that tree holds every ID below with the expected view classes.
   */
  @NonNull
  public static LoginActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labelled block so the
    // error path after the block can still read which lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; only completing
    // all 24 lookups reaches the return inside it.
    missingId: {
      id = R.id.checkbox;
      // A view with this ID that is not an AppCompatCheckBox causes a ClassCastException here
      // instead of the missing-ID error; the same holds for each cast below.
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_timer;
      CompatTextView codeTimer = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTimer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      CompatImageView ivClear = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear;
      CompatImageView ivPwdClear = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.login_account;
      CompatEditView loginAccount = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_bottom;
      ConstraintLayout loginBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginBottom == null) {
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

      id = R.id.login_logo;
      CompatImageView loginLogo = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // Example: if the layout has every view up to login_logo but none with ID login_qq, nine
      // lookups succeed, this one returns null, id still equals R.id.login_qq, and the exception
      // names login_qq; later IDs are never checked, so only the first missing one is reported.
      id = R.id.login_qq;
      CompatImageView loginQq = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      CompatImageView loginWechat = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.login_weibo;
      CompatImageView loginWeibo = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginWeibo == null) {
        break missingId;
      }

      id = R.id.pdw_show;
      CompatImageView pdwShow = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdwShow == null) {
        break missingId;
      }

      id = R.id.phone_area;
      CompatTextView phoneArea = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneArea == null) {
        break missingId;
      }

      id = R.id.protocol_label;
      CompatTextView protocolLabel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolLabel == null) {
        break missingId;
      }

      id = R.id.protocol_label_and;
      CompatTextView protocolLabelAnd = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolLabelAnd == null) {
        break missingId;
      }

      id = R.id.protocol_ly;
      ConstraintLayout protocolLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (protocolLy == null) {
        break missingId;
      }

      id = R.id.protocol_privaty;
      CompatTextView protocolPrivaty = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolPrivaty == null) {
        break missingId;
      }

      id = R.id.protocol_user;
      CompatTextView protocolUser = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolUser == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = (CompatStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.third_ly;
      ConstraintLayout thirdLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLy == null) {
        break missingId;
      }

      id = R.id.third_ly_title;
      CompatTextView thirdLyTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLyTitle == null) {
        break missingId;
      }

      id = R.id.tvApi;
      CompatTextView tvApi = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tv_login_salon;
      CompatTextView tvLoginSalon = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSalon == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the cast of rootView to
      // ConstraintLayout happens here, after them.
      return new LoginActivityLayoutBinding((ConstraintLayout) rootView, checkbox, codeTimer,
          ivClear, ivPwdClear, loginAccount, loginBottom, loginCode, loginCodeRequest, loginLogo,
          loginQq, loginWechat, loginWeibo, pdwShow, phoneArea, protocolLabel, protocolLabelAnd,
          protocolLy, protocolPrivaty, protocolUser, statusBar, thirdLy, thirdLyTitle, tvApi,
          tvLoginSalon);
    }
    // Converts the failing numeric ID into its full resource name, of the form package:id/entry,
    // so the message is readable; getResourceName itself throws Resources.NotFoundException if
    // those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
