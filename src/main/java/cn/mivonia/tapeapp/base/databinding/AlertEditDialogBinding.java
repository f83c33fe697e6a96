/*
 * View binding for an edit dialog layout rooted in a CompatFrameLayout. inflate builds the view
 * detached, adds it to the parent only when asked, and hands it to bind, which resolves six
 * required children in a fixed order and throws on the first absent one.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code alert_edit_dialog.xml}.
 */
public final class AlertEditDialogBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the given view to CompatFrameLayout,
   * so another root type fails with ClassCastException.
   */
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatEditView alertContentEt;

  @NonNull
  public final CompatTextView alertLabel;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatImageView ivClear;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatTextView tvConfirm;

  private AlertEditDialogBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatEditView alertContentEt, @NonNull CompatTextView alertLabel,
      @NonNull CompatTextView alertTitle, @NonNull CompatImageView ivClear,
      @NonNull CompatImageView ivClose, @NonNull CompatTextView tvConfirm) {
    this.rootView = rootView;
    this.alertContentEt = alertContentEt;
    this.alertLabel = alertLabel;
    this.alertTitle = alertTitle;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without attaching; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every successful lookup falls through to the next, and any null breaks out
    // with id set to that lookup, so a layout lacking iv_clear reports iv_clear even if later ids
    // are also absent.
    missingId: {
      id = R.id.alert_content_et;
      CompatEditView alertContentEt = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (alertContentEt == null) {
        break missingId;
      }

      id = R.id.alert_label;
      CompatTextView alertLabel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CompatTextView alertTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      CompatImageView ivClear = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CompatImageView ivClose = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The confirm id is tvConfirm in camelCase, while the other ids use underscores.
      id = R.id.tvConfirm;
      CompatTextView tvConfirm = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new AlertEditDialogBinding((CompatFrameLayout) rootView, alertContentEt, alertLabel,
          alertTitle, ivClear, ivClose, tvConfirm);
    }
    // The absent id is converted to its resource name so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
