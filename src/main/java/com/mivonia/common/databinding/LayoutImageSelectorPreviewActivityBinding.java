/*
 * Binds the views of the layout_image_selector_preview_activity layout, a ConstraintLayout root
 * with six children including a ViewPager2 and a TapeTitleBar. The inflate methods inflate without
 * attaching, add the root to a parent when asked, then call bind. bind fetches the children in a
 * fixed order and aborts at the first id it cannot find, throwing a NullPointerException that
 * names it. A holder therefore exists only with all six views present, and its final fields keep
 * those same objects.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public fields are non-null by construction, since bind is the only caller of the private
 * constructor and checks each view first.
 */
public final class LayoutImageSelectorPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnNext;

  @NonNull
  public final CompatTextView imageEdit;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final CompatImageView ivDelete;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final TapeTitleBar titlebar;

  private LayoutImageSelectorPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnNext, @NonNull CompatTextView imageEdit,
      @NonNull ViewPager2 imagePager, @NonNull CompatImageView ivDelete,
      @NonNull CompatStatusBar statusBar, @NonNull TapeTitleBar titlebar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageEdit = imageEdit;
    this.imagePager = imagePager;
    this.ivDelete = ivDelete;
    this.statusBar = statusBar;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no parent layout params are applied and
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_selector_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the block exits with the id of the view that was not
      // found.
      id = R.id.btn_next;
      CompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_edit;
      CompatTextView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      CompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutImageSelectorPreviewActivityBinding((ConstraintLayout) rootView, btnNext,
          imageEdit, imagePager, ivDelete, statusBar, titlebar);
    }
    // Example: if btn_next and image_edit are found but image_pager is not, id is
    // R.id.image_pager, the message names it, and iv_delete, status_bar and titlebar are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
