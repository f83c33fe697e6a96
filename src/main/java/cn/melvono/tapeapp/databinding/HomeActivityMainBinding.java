/*
 * Binds the home activity's main layout, whose root FrameLayout is itself the fragment container.
 * bind finds no child views, so its only failure is a null root. inflate passes the inflated root
 * straight to bind.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melvono.tapeapp.R;

import androidx.viewbinding.ViewBinding;

public final class HomeActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  private HomeActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFragmentContainer) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards if requested, so bind always
    // gets the FrameLayout root.
    View root = inflater.inflate(R.layout.home_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMainBinding bind(@NonNull View rootView) {
    // No child lookup takes place, so this explicit null check is the only way bind can throw a
    // missing-view NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeFragmentContainer and rootView are the same object: the layout's root serves as the
    // container.
    FrameLayout homeFragmentContainer = (FrameLayout) rootView;

    return new HomeActivityMainBinding((FrameLayout) rootView, homeFragmentContainer);
  }
}
