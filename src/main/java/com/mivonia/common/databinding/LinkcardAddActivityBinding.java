/*
 * Gives typed access to the views of the linkcard_add_activity layout, so callers reach each child
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only once every
 * child is found. The first absent child ends the lookup with a NullPointerException that names
 * that view's resource. The root is a SlidingUpPanelLayout and is reachable both through getRoot
 * and through the slidingLayout field.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.views.slidinguppanel.SlidingUpPanelLayout;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, after every lookup has succeeded, so each public field holds a
 * found view and is assigned once.
 */
public final class LinkcardAddActivityBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final CompatTextView btnClose;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView clipboardTip;

  @NonNull
  public final CompatImageView icClear;

  @NonNull
  public final CompatEditView linkEt;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final CompatTextView tvLinkcardTips;

  @NonNull
  public final CompatTextView tvTitle;

  /**
   * Private, so the non-null fields can only be filled by bind.
   */
  private LinkcardAddActivityBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull CompatTextView btnClose, @NonNull CompatTextView btnConfirm,
      @NonNull CompatTextView clipboardTip, @NonNull CompatImageView icClear,
      @NonNull CompatEditView linkEt, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull CompatTextView tvLinkcardTips, @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clipboardTip = clipboardTip;
    this.icClear = icClear;
    this.linkEt = linkEt;
    this.slidingLayout = slidingLayout;
    this.tvLinkcardTips = tvLinkcardTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkcardAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent
    // and is not added to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkcardAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false keeps the root
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.linkcard_add_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkcardAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      CompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clipboard_tip;
      CompatTextView clipboardTip = ViewBindings.findChildViewById(rootView, id);
      if (clipboardTip == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      CompatImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.link_et;
      CompatEditView linkEt = ViewBindings.findChildViewById(rootView, id);
      if (linkEt == null) {
        break missingId;
      }

      // slidingLayout is not looked up: it is the root itself, cast, so it is the same object as
      // rootView. A root of another type throws ClassCastException here, before the last two
      // lookups run.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tv_linkcard_tips;
      CompatTextView tvLinkcardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkcardTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LinkcardAddActivityBinding((SlidingUpPanelLayout) rootView, btnClose, btnConfirm,
          clipboardTip, icClear, linkEt, slidingLayout, tvLinkcardTips, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if btn_close and
    // btn_confirm are found but clipboard_tip is not, the message names clipboard_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
