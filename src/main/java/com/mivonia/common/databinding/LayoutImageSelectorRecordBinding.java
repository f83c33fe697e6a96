/*
 * Binds the views of the layout_image_selector_record layout: a ConstraintLayout root with a
 * CameraView, capture, flash and switch controls, and a timer text view. The inflate methods
 * inflate detached, optionally add the root to a parent, and pass it to bind. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. A returned holder therefore has every field set, and those fields never change.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.otaliastudios.cameraview.CameraView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and non-null, since bind checks each view before calling the private
 * constructor.
 */
public final class LayoutImageSelectorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCapture;

  @NonNull
  public final CompatImageView cameraFlashBtn;

  @NonNull
  public final CompatImageView cameraSwitchBtn;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CompatTextView timerTv;

  private LayoutImageSelectorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCapture, @NonNull CompatImageView cameraFlashBtn,
      @NonNull CompatImageView cameraSwitchBtn, @NonNull CameraView cameraView,
      @NonNull CompatTextView timerTv) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraView = cameraView;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only addView below attaches the view, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_image_selector_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_capture;
      CompatTextView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera_flash_btn;
      CompatImageView cameraFlashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashBtn == null) {
        break missingId;
      }

      id = R.id.camera_switch_btn;
      CompatImageView cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      CompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown after all
      // lookups pass.
      return new LayoutImageSelectorRecordBinding((ConstraintLayout) rootView, btnCapture,
          cameraFlashBtn, cameraSwitchBtn, cameraView, timerTv);
    }
    // Example: with all camera views found but timer_tv missing, id is R.id.timer_tv and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
