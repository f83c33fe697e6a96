/*
 * Wraps the root ConstraintLayout of multi_image_layout and three children: the image_lv
 * LibxRecyclerView, the image_single image view and the tv_long_img text view. inflate builds the
 * tree and passes it to bind. bind finds the children by id in that order and returns a binding of
 * all four views, or throws a NullPointerException naming the first id it fails to find.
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

import libx.android.listview.LibxRecyclerView;

public final class MultiImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView imageLv;

  @NonNull
  public final CompatImageView imageSingle;

  @NonNull
  public final CompatTextView tvLongImg;

  private MultiImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView imageLv, @NonNull CompatImageView imageSingle,
      @NonNull CompatTextView tvLongImg) {
    this.rootView = rootView;
    this.imageLv = imageLv;
    this.imageSingle = imageSingle;
    this.tvLongImg = tvLongImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_lv;
      LibxRecyclerView imageLv = ViewBindings.findChildViewById(rootView, id);
      if (imageLv == null) {
        break missingId;
      }

      // Reached only if image_lv was found; a missing image_lv ends the search before this id is
      // tried.
      id = R.id.image_single;
      CompatImageView imageSingle = ViewBindings.findChildViewById(rootView, id);
      if (imageSingle == null) {
        break missingId;
      }

      id = R.id.tv_long_img;
      CompatTextView tvLongImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLongImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // instead.
      return new MultiImageLayoutBinding((ConstraintLayout) rootView, imageLv, imageSingle,
          tvLongImg);
    }
    // For example, with image_single and tv_long_img both absent, id is R.id.image_single here and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets bind run on a root that already has the
    // parent's layout params.
    View root = inflater.inflate(R.layout.multi_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
