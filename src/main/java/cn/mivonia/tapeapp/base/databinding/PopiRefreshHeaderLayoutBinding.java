/*
 * Wraps the root ConstraintLayout of popi_refresh_header_layout and its loading_anim
 * PopiLottieView child. inflate builds the tree and passes it to bind, which returns a binding of
 * both views or throws a NullPointerException naming loading_anim when that child is absent.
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

import com.zalrimex.views.PopiLottieView;

public final class PopiRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopiLottieView loadingAnim;

  private PopiRefreshHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopiLottieView loadingAnim) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopiRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.loading_anim;
      // The lookup searches the root's descendants, not the root itself.
      PopiLottieView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast with
      // ClassCastException.
      return new PopiRefreshHeaderLayoutBinding((ConstraintLayout) rootView, loadingAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopiRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopiRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. Adding it
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popi_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
