/*
 * Wraps the root ConstraintLayout of share_image_item_layout and its iv_share image view and
 * tv_share text view. inflate builds the tree and passes it to bind. bind finds both children by
 * id and returns a binding of all three views, or throws a NullPointerException naming the first
 * id not found.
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

public final class ShareImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivShare;

  @NonNull
  public final CompatTextView tvShare;

  private ShareImageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivShare, @NonNull CompatTextView tvShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_share;
      CompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Tried only once iv_share was found, so if both are absent the error names iv_share.
      id = R.id.tv_share;
      CompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ShareImageItemLayoutBinding((ConstraintLayout) rootView, ivShare, tvShare);
    }
    // getResourceName maps the failed int id back to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params, but attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
