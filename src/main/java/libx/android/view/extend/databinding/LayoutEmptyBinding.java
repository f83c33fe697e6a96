/*
 * Binds the layout_empty layout, a ConstraintLayout holding an action text, an image, a
 * PopiLottieView, a body text and a title. bind looks up all five children in a fixed order and
 * builds the binding only when every one exists. Both inflate paths funnel into bind, so callers
 * get either a complete binding or a NullPointerException.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;

import libx.android.view.extend.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView actionText;

  @NonNull
  public final CompatImageView emptyImage;

  @NonNull
  public final PopiLottieView emptyLoading;

  @NonNull
  public final CompatTextView emptyText;

  @NonNull
  public final CompatTextView emptyTitle;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView actionText, @NonNull CompatImageView emptyImage,
      @NonNull PopiLottieView emptyLoading, @NonNull CompatTextView emptyText,
      @NonNull CompatTextView emptyTitle) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.emptyImage = emptyImage;
    this.emptyLoading = emptyLoading;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root lacks container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while still
    // returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_text;
      CompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.empty_image;
      CompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_loading;
      // findChildViewById is generic, so a view of another class under empty_loading makes this
      // assignment throw ClassCastException rather than yield null.
      PopiLottieView emptyLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoading == null) {
        break missingId;
      }

      id = R.id.empty_text;
      CompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      CompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((ConstraintLayout) rootView, actionText, emptyImage,
          emptyLoading, emptyText, emptyTitle);
    }
    // Reached only through a break, with id naming the lookup that failed; with empty_text
    // missing, the name ends in id/empty_text even if empty_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
