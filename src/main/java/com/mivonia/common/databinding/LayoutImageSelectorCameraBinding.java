/*
 * Binds the views of the layout_image_selector_camera layout: a ConstraintLayout root with a
 * CameraView and three controls. The inflate methods inflate detached, attach to the parent only
 * on request, and then pass the root to bind. bind looks up the four children in a fixed order and
 * throws a NullPointerException naming the first missing id, so a returned holder has all fields
 * set.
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
 * The fields are final and set once in the constructor, which only bind calls.
 */
public final class LayoutImageSelectorCameraBinding implements ViewBinding {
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

  private LayoutImageSelectorCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCapture, @NonNull CompatImageView cameraFlashBtn,
      @NonNull CompatImageView cameraSwitchBtn, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_selector_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding bind(@NonNull View rootView) {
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

      // The cast needs a ConstraintLayout root; another root type throws a ClassCastException.
      return new LayoutImageSelectorCameraBinding((ConstraintLayout) rootView, btnCapture,
          cameraFlashBtn, cameraSwitchBtn, cameraView);
    }
    // Example: with btn_capture present and camera_flash_btn missing, id is R.id.camera_flash_btn,
    // the message names it, and the two later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
