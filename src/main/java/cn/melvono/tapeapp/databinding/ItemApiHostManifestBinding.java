/*
 * Wraps the item_api_host_manifest layout: a ConstraintLayout root exposed as clParent, and four
 * text views found by id. bind runs the lookups in the order tvEnv, tvH5, tvHttps, tvIcon and
 * stops at the first null, turning its id into a resource name for the exception message.
 * Otherwise it builds an instance holding all the references. The inflate overloads differ only in
 * whether a parent supplies layout parameters and receives the new root.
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

public final class ItemApiHostManifestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CompatTextView tvEnv;

  @NonNull
  public final CompatTextView tvH5;

  @NonNull
  public final CompatTextView tvHttps;

  @NonNull
  public final CompatTextView tvIcon;

  private ItemApiHostManifestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CompatTextView tvEnv,
      @NonNull CompatTextView tvH5, @NonNull CompatTextView tvHttps,
      @NonNull CompatTextView tvIcon) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvEnv = tvEnv;
    this.tvH5 = tvH5;
    this.tvHttps = tvHttps;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApiHostManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApiHostManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is only used for layout parameters, unless
    // attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.item_api_host_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiHostManifestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvEnv;
      CompatTextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tvH5;
      CompatTextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tvHttps;
      CompatTextView tvHttps = ViewBindings.findChildViewById(rootView, id);
      if (tvHttps == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      CompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Only reached after all four text views were found.
      return new ItemApiHostManifestBinding((ConstraintLayout) rootView, clParent, tvEnv, tvH5,
          tvHttps, tvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
