/*
 * Wraps the root ConstraintLayout of layout_image_selector_video_preview and six of its children:
 * btn_next, ic_video_status, iv_delete, status_bar, titlebar and video_view. inflate builds the
 * tree from the layout and passes it to bind. bind looks up each child by id in a fixed order. It
 * returns a binding holding all seven views, or throws a NullPointerException naming the first id
 * it could not find. getRoot returns the root that was given to bind.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.views.player.SimpleVideoView;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

public final class LayoutImageSelectorVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnNext;

  @NonNull
  public final CompatImageView icVideoStatus;

  @NonNull
  public final CompatImageView ivDelete;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final SimpleVideoView videoView;

  private LayoutImageSelectorVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnNext, @NonNull CompatImageView icVideoStatus,
      @NonNull CompatImageView ivDelete, @NonNull CompatStatusBar statusBar,
      @NonNull TapeTitleBar titlebar, @NonNull SimpleVideoView videoView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icVideoStatus = icVideoStatus;
    this.ivDelete = ivDelete;
    this.statusBar = statusBar;
    this.titlebar = titlebar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorVideoPreviewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and each failure stops the chain, so later ids are never
      // searched once one is missing.
      id = R.id.btn_next;
      CompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ic_video_status;
      CompatImageView icVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (icVideoStatus == null) {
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

      id = R.id.video_view;
      SimpleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutImageSelectorVideoPreviewBinding((ConstraintLayout) rootView, btnNext,
          icVideoStatus, ivDelete, statusBar, titlebar, videoView);
    }
    // id holds the id that failed. For example, with only titlebar and video_view absent it is
    // R.id.titlebar, so the message ends in id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutImageSelectorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_selector_video_preview, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
