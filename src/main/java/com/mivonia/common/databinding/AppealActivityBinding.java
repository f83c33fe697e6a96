/*
 * Binds the appeal_activity layout to typed fields for the appeal form: the reason input and
 * label, the submit button, the type text and label, two nested ConstraintLayouts, the image list,
 * the title bar and the image tip. inflate builds the view tree and passes its root to bind. bind
 * finds all ten views by id in a fixed order and returns a binding only when every one exists. A
 * missing view stops the search at once and produces a NullPointerException that names that view's
 * resource.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.common.R;

import libx.android.listview.LibxRecyclerView;

public final class AppealActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView appealReasonEt;

  @NonNull
  public final CompatTextView appealReasonLabel;

  @NonNull
  public final CompatTextView appealSubmit;

  @NonNull
  public final CompatTextView appealType;

  @NonNull
  public final CompatTextView appealTypeLabel;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout containerLy;

  @NonNull
  public final LibxRecyclerView rvImage;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvAppealImageTips;

  private AppealActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView appealReasonEt, @NonNull CompatTextView appealReasonLabel,
      @NonNull CompatTextView appealSubmit, @NonNull CompatTextView appealType,
      @NonNull CompatTextView appealTypeLabel, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout containerLy, @NonNull LibxRecyclerView rvImage,
      @NonNull TapeTitleBar titlebar, @NonNull CompatTextView tvAppealImageTips) {
    this.rootView = rootView;
    this.appealReasonEt = appealReasonEt;
    this.appealReasonLabel = appealReasonLabel;
    this.appealSubmit = appealSubmit;
    this.appealType = appealType;
    this.appealTypeLabel = appealTypeLabel;
    this.clParent = clParent;
    this.containerLy = containerLy;
    this.rvImage = rvImage;
    this.titlebar = titlebar;
    this.tvAppealImageTips = tvAppealImageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.appeal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to the same error code below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.appeal_reason_et;
      // The search covers only views below rootView, so the root itself cannot match one of these
      // ids.
      CompatEditView appealReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (appealReasonEt == null) {
        break missingId;
      }

      id = R.id.appeal_reason_label;
      CompatTextView appealReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (appealReasonLabel == null) {
        break missingId;
      }

      id = R.id.appeal_submit;
      CompatTextView appealSubmit = ViewBindings.findChildViewById(rootView, id);
      if (appealSubmit == null) {
        break missingId;
      }

      id = R.id.appeal_type;
      CompatTextView appealType = ViewBindings.findChildViewById(rootView, id);
      if (appealType == null) {
        break missingId;
      }

      id = R.id.appeal_type_label;
      CompatTextView appealTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appealTypeLabel == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      // clParent and containerLy are nested ConstraintLayouts found as descendants; they are
      // separate from the ConstraintLayout root.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.container_ly;
      ConstraintLayout containerLy = ViewBindings.findChildViewById(rootView, id);
      if (containerLy == null) {
        break missingId;
      }

      id = R.id.rv_image;
      LibxRecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_appeal_image_tips;
      CompatTextView tvAppealImageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealImageTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires a ConstraintLayout at the top
      // of the layout.
      return new AppealActivityBinding((ConstraintLayout) rootView, appealReasonEt,
          appealReasonLabel, appealSubmit, appealType, appealTypeLabel, clParent, containerLy,
          rvImage, titlebar, tvAppealImageTips);
    }
    // Only the first missing view is reported: if appeal_type and titlebar were both absent, the
    // message would name appeal_type because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
