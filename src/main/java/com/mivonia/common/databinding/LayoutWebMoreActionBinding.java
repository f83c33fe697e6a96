/*
 * Binds the views of the layout_web_more_action layout, a LinearLayout root with three text
 * actions, to final fields. Both inflate methods end in bind, which looks up the children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. A holder is
 * created only when all three views exist.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatTextView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The three action fields are non-null because bind returns only after every lookup succeeds.
 */
public final class LayoutWebMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatTextView actionCancel;

  @NonNull
  public final CompatTextView actionClearCache;

  @NonNull
  public final CompatTextView actionRefresh;

  private LayoutWebMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull CompatTextView actionCancel, @NonNull CompatTextView actionClearCache,
      @NonNull CompatTextView actionRefresh) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionClearCache = actionClearCache;
    this.actionRefresh = actionRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it on request, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_web_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebMoreActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_cancel;
      CompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_clear_cache;
      CompatTextView actionClearCache = ViewBindings.findChildViewById(rootView, id);
      if (actionClearCache == null) {
        break missingId;
      }

      id = R.id.action_refresh;
      CompatTextView actionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actionRefresh == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another type throws a
      // ClassCastException.
      return new LayoutWebMoreActionBinding((LinearLayout) rootView, actionCancel, actionClearCache,
          actionRefresh);
    }
    // Example: if action_cancel is found but action_clear_cache is not, id is
    // R.id.action_clear_cache, the message names it, and action_refresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
