/*
 * Binds the question_image_item layout: a ConstraintLayout holding a base view, a count text view,
 * a rounded image view and a remove icon. The inflate overloads create the tree and end in bind,
 * and bind can also wrap an existing item view. All four children are required. bind checks them
 * in the order base, more_count, topic_image, topic_image_remove, and throws on the first one it
 * cannot find.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import com.zalrimex.views.roundcorner.RCImageView;

public final class QuestionImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatView base;

  @NonNull
  public final CompatTextView moreCount;

  @NonNull
  public final RCImageView topicImage;

  @NonNull
  public final CompatImageView topicImageRemove;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private QuestionImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull CompatView base,
      @NonNull CompatTextView moreCount, @NonNull RCImageView topicImage,
      @NonNull CompatImageView topicImageRemove) {
    this.rootView = rootView;
    this.base = base;
    this.moreCount = moreCount;
    this.topicImage = topicImage;
    this.topicImageRemove = topicImageRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root. It is attached afterwards
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.question_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's id in place. Example:
    // if topic_image is absent, the message ends with id/topic_image and topic_image_remove is not
    // checked.
    missingId: {
      id = R.id.base;
      CompatView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.more_count;
      CompatTextView moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.topic_image;
      RCImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_image_remove;
      CompatImageView topicImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (topicImageRemove == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new QuestionImageItemBinding((ConstraintLayout) rootView, base, moreCount, topicImage,
          topicImageRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
