/*
 * Binds the layout_image_selector_preview_banner_item layout, whose root is itself a
 * CompatImageView. No child lookup takes place: bind only checks for null and casts the root, and
 * the inflate methods end in that same bind.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatImageView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageSelectorPreviewBannerItemBinding implements ViewBinding {
  @NonNull
  private final CompatImageView rootView;

  @NonNull
  public final CompatImageView imageView;

  private LayoutImageSelectorPreviewBannerItemBinding(@NonNull CompatImageView rootView,
      @NonNull CompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the image view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_selector_preview_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view, so imageView and rootView are the same object; a root of any
    // other type throws a ClassCastException here.
    CompatImageView imageView = (CompatImageView) rootView;

    return new LayoutImageSelectorPreviewBannerItemBinding((CompatImageView) rootView, imageView);
  }
}
