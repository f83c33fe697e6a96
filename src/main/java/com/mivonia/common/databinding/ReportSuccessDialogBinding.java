/*
 * Gives typed access to the four child views of the report_success_dialog layout, whose root is a
 * CompatFrameLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final, non-null references, filled only after bind has found every required child.
 */
public final class ReportSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatImageView ivRight;

  @NonNull
  public final CompatTextView tvGotIt;

  @NonNull
  public final CompatTextView tvReportTips;

  @NonNull
  public final CompatTextView tvTips;

  /**
   * Private, so instances can only come from bind.
   */
  private ReportSuccessDialogBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatImageView ivRight, @NonNull CompatTextView tvGotIt,
      @NonNull CompatTextView tvReportTips, @NonNull CompatTextView tvTips) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvGotIt = tvGotIt;
    this.tvReportTips = tvReportTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by the explicit branch below.
    View root = inflater.inflate(R.layout.report_success_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_right is checked first, so it is reported ahead of any later missing views.
      id = R.id.iv_right;
      CompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      CompatTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_report_tips;
      CompatTextView tvReportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a CompatFrameLayout; a different type throws ClassCastException at this
      // cast.
      return new ReportSuccessDialogBinding((CompatFrameLayout) rootView, ivRight, tvGotIt,
          tvReportTips, tvTips);
    }
    // id holds the failing lookup's id. For example, a missing tv_got_it is reported after
    // iv_right was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
