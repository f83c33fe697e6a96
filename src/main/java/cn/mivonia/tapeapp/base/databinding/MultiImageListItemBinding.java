/*
 * Wraps the root ConstraintLayout of multi_image_list_item and its image_view and more_count
 * children. inflate builds the tree and passes it to bind. bind finds both children by id and
 * returns a binding of all three views, or throws a NullPointerException naming the first id not
 * found.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

public final class MultiImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView imageView;

  @NonNull
  public final CompatTextView moreCount;

  private MultiImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView imageView, @NonNull CompatTextView moreCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.moreCount = moreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_view;
      CompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only tried after image_view was found, so if both are absent the error names image_view.
      id = R.id.more_count;
      CompatTextView moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new MultiImageListItemBinding((ConstraintLayout) rootView, imageView, moreCount);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_image_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
