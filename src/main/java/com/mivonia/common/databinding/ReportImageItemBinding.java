/*
 * Gives typed access to the four child views of the report_image_item layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and non-null, because construction happens only after bind has found every
 * child.
 */
public final class ReportImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatView base;

  @NonNull
  public final RCImageView topicImage;

  @NonNull
  public final RCImageView topicImageMask;

  @NonNull
  public final CompatImageView topicImageRemove;

  /**
   * Private, so bind is the only path that creates a binding.
   */
  private ReportImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull CompatView base,
      @NonNull RCImageView topicImage, @NonNull RCImageView topicImageMask,
      @NonNull CompatImageView topicImageRemove) {
    this.rootView = rootView;
    this.base = base;
    this.topicImage = topicImage;
    this.topicImageMask = topicImageMask;
    this.topicImageRemove = topicImageRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. Attaching happens through the branch
    // below.
    View root = inflater.inflate(R.layout.report_image_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // base is checked first. If both base and topic_image are absent, only base is reported.
      id = R.id.base;
      CompatView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.topic_image;
      RCImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_image_mask;
      RCImageView topicImageMask = ViewBindings.findChildViewById(rootView, id);
      if (topicImageMask == null) {
        break missingId;
      }

      id = R.id.topic_image_remove;
      CompatImageView topicImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (topicImageRemove == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ReportImageItemBinding((ConstraintLayout) rootView, base, topicImage,
          topicImageMask, topicImageRemove);
    }
    // For example, if topic_image_mask is missing, id still holds its value from the step before
    // the break, and the message names topic_image_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
