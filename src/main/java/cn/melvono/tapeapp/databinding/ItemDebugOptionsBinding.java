/*
 * Wraps the item_debug_options layout, whose ConstraintLayout root is exposed as clParent and
 * holds three text views for description, status and title. inflate produces the tree and passes
 * it to bind. bind finds tvDesc, tvStatus and tvTitle in that order and throws a
 * NullPointerException with the resource name of the first missing one; otherwise it returns an
 * instance with every field set.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDebugOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: this is the root view cast to ConstraintLayout, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CompatTextView tvDesc;

  @NonNull
  public final CompatTextView tvStatus;

  @NonNull
  public final CompatTextView tvTitle;

  private ItemDebugOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CompatTextView tvDesc,
      @NonNull CompatTextView tvStatus, @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and its XML layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debug_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      CompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means tvDesc and tvStatus were
      // already found.
      id = R.id.tvTitle;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDebugOptionsBinding((ConstraintLayout) rootView, clParent, tvDesc, tvStatus,
          tvTitle);
    }
    // Resolves the int id of the view that failed, so the message carries its name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
