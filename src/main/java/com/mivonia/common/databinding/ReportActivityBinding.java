/*
 * Gives typed access to the views of the report_activity layout, which has ten required children
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order, keeping the id of the current lookup in a
 * local variable. It builds the binding only after all ten are found. If any lookup returns null,
 * control leaves the labelled block, and that id becomes the resource name in a
 * NullPointerException.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.zalrimex.views.flowlayout.FlowLayout;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

/**
 * Holds one final reference per required child, plus the root, which is kept private and exposed
 * through getRoot.
 */
public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatScrollView containerLy;

  @NonNull
  public final LibxRecyclerView reportAttachmentList;

  @NonNull
  public final CompatEditView reportReasonEt;

  @NonNull
  public final CompatTextView reportReasonLabel;

  @NonNull
  public final CompatTextView reportSubmit;

  @NonNull
  public final CompatTextView reportType;

  @NonNull
  public final CompatTextView reportTypeLabel;

  @NonNull
  public final FlowLayout tagReport;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvReportImageTips;

  /**
   * Private, so every instance passes through bind's checks first, and no field is ever null.
   */
  private ReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatScrollView containerLy, @NonNull LibxRecyclerView reportAttachmentList,
      @NonNull CompatEditView reportReasonEt, @NonNull CompatTextView reportReasonLabel,
      @NonNull CompatTextView reportSubmit, @NonNull CompatTextView reportType,
      @NonNull CompatTextView reportTypeLabel, @NonNull FlowLayout tagReport,
      @NonNull TapeTitleBar titlebar, @NonNull CompatTextView tvReportImageTips) {
    this.rootView = rootView;
    this.containerLy = containerLy;
    this.reportAttachmentList = reportAttachmentList;
    this.reportReasonEt = reportReasonEt;
    this.reportReasonLabel = reportReasonLabel;
    this.reportSubmit = reportSubmit;
    this.reportType = reportType;
    this.reportTypeLabel = reportTypeLabel;
    this.tagReport = tagReport;
    this.titlebar = titlebar;
    this.tvReportImageTips = tvReportImageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The false flag means the root is attached solely
    // through the explicit branch below.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so the reported view is always the earliest missing one in
      // this list.
      id = R.id.container_ly;
      CompatScrollView containerLy = ViewBindings.findChildViewById(rootView, id);
      if (containerLy == null) {
        break missingId;
      }

      id = R.id.report_attachment_list;
      LibxRecyclerView reportAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (reportAttachmentList == null) {
        break missingId;
      }

      id = R.id.report_reason_et;
      CompatEditView reportReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonEt == null) {
        break missingId;
      }

      id = R.id.report_reason_label;
      CompatTextView reportReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonLabel == null) {
        break missingId;
      }

      id = R.id.report_submit;
      CompatTextView reportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmit == null) {
        break missingId;
      }

      id = R.id.report_type;
      CompatTextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.report_type_label;
      CompatTextView reportTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeLabel == null) {
        break missingId;
      }

      id = R.id.tag_report;
      FlowLayout tagReport = ViewBindings.findChildViewById(rootView, id);
      if (tagReport == null) {
        break missingId;
      }

      // titlebar is looked up like any other child. If it is absent, for example, the message
      // names titlebar, even though the eight views before it were found.
      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_report_image_tips;
      CompatTextView tvReportImageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReportImageTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException once all lookups have passed.
      return new ReportActivityBinding((ConstraintLayout) rootView, containerLy,
          reportAttachmentList, reportReasonEt, reportReasonLabel, reportSubmit, reportType,
          reportTypeLabel, tagReport, titlebar, tvReportImageTips);
    }
    // The id left in place by the break is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
