/*
 * Wraps the question box QR code layout so its thirteen required child views can be reached as
 * typed final fields, with a ConstraintLayout as the root. inflate builds the tree from the layout
 * resource, adds it to a parent only when asked, and passes the root to bind. bind looks up each
 * child by id in a fixed order, and it builds an instance only if every lookup succeeds. The first
 * id that is not found is turned into its resource name and thrown in a NullPointerException. The
 * user card views include a nested ConstraintLayout, userCardLayout, which is a separate view from
 * the root.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.zalrimex.views.roundcorner.RCImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionBoxQrcodeActivityBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvScanCodeTips;

  @NonNull
  public final RCImageView userCardBg;

  @NonNull
  public final CompatTextView userCardImportBg;

  /**
   * A child ConstraintLayout found by its own id; it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout userCardLayout;

  @NonNull
  public final RCImageView userCardMaskBg;

  @NonNull
  public final RCImageView userCardQr;

  @NonNull
  public final CompatTextView userCardReset;

  @NonNull
  public final CompatTextView userCardSave;

  @NonNull
  public final CompatTextView userCardShare;

  @NonNull
  public final CompatTextView userCardTip;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Private, so instances are created only in bind after all thirteen lookups have returned
   * non-null views.
   */
  private QuestionBoxQrcodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeTitleBar titlebar, @NonNull CompatTextView tvScanCodeTips,
      @NonNull RCImageView userCardBg, @NonNull CompatTextView userCardImportBg,
      @NonNull ConstraintLayout userCardLayout, @NonNull RCImageView userCardMaskBg,
      @NonNull RCImageView userCardQr, @NonNull CompatTextView userCardReset,
      @NonNull CompatTextView userCardSave, @NonNull CompatTextView userCardShare,
      @NonNull CompatTextView userCardTip, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvScanCodeTips = tvScanCodeTips;
    this.userCardBg = userCardBg;
    this.userCardImportBg = userCardImportBg;
    this.userCardLayout = userCardLayout;
    this.userCardMaskBg = userCardMaskBg;
    this.userCardQr = userCardQr;
    this.userCardReset = userCardReset;
    this.userCardSave = userCardSave;
    this.userCardShare = userCardShare;
    this.userCardTip = userCardTip;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so parent only provides layout params; attachToParent
    // true requires a non-null parent, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.question_box_qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxQrcodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id first means a break leaves the id of this view in id; with several views
      // missing, the earliest in this order is the one reported.
      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_tips;
      CompatTextView tvScanCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCodeTips == null) {
        break missingId;
      }

      id = R.id.user_card_bg;
      RCImageView userCardBg = ViewBindings.findChildViewById(rootView, id);
      if (userCardBg == null) {
        break missingId;
      }

      id = R.id.user_card_import_bg;
      CompatTextView userCardImportBg = ViewBindings.findChildViewById(rootView, id);
      if (userCardImportBg == null) {
        break missingId;
      }

      id = R.id.user_card_layout;
      // findChildViewById searches under rootView, so this id must belong to a descendant; if the
      // view has another class, the typed assignment throws ClassCastException.
      ConstraintLayout userCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCardLayout == null) {
        break missingId;
      }

      id = R.id.user_card_mask_bg;
      RCImageView userCardMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (userCardMaskBg == null) {
        break missingId;
      }

      id = R.id.user_card_qr;
      RCImageView userCardQr = ViewBindings.findChildViewById(rootView, id);
      if (userCardQr == null) {
        break missingId;
      }

      id = R.id.user_card_reset;
      CompatTextView userCardReset = ViewBindings.findChildViewById(rootView, id);
      if (userCardReset == null) {
        break missingId;
      }

      id = R.id.user_card_save;
      CompatTextView userCardSave = ViewBindings.findChildViewById(rootView, id);
      if (userCardSave == null) {
        break missingId;
      }

      id = R.id.user_card_share;
      CompatTextView userCardShare = ViewBindings.findChildViewById(rootView, id);
      if (userCardShare == null) {
        break missingId;
      }

      id = R.id.user_card_tip;
      CompatTextView userCardTip = ViewBindings.findChildViewById(rootView, id);
      if (userCardTip == null) {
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

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new QuestionBoxQrcodeActivityBinding((ConstraintLayout) rootView, titlebar,
          tvScanCodeTips, userCardBg, userCardImportBg, userCardLayout, userCardMaskBg, userCardQr,
          userCardReset, userCardSave, userCardShare, userCardTip, userHead, userName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with every view up to user_head but no user_name throws a message
    // ending in ":id/user_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
