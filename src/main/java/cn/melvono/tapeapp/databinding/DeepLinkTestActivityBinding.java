/*
 * Binds the deep link test layout: a list and a title bar found under a ConstraintLayout root.
 * inflate always routes through bind. bind checks rvDeepLink first and then title_bar, and throws
 * a NullPointerException that names the first ID it cannot find.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import cn.mivonia.tapeapp.views.TapeTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class DeepLinkTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView rvDeepLink;

  @NonNull
  public final TapeTitleBar titleBar;

  private DeepLinkTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView rvDeepLink, @NonNull TapeTitleBar titleBar) {
    this.rootView = rootView;
    this.rvDeepLink = rvDeepLink;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout root. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.deep_link_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkTestActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves the exact missing ID for the
    // message: if only title_bar is absent, the list lookup succeeds and the error names
    // R.id.title_bar.
    missingId: {
      id = R.id.rvDeepLink;
      LibxRecyclerView rvDeepLink = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeepLink == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TapeTitleBar titleBar = (TapeTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new DeepLinkTestActivityBinding((ConstraintLayout) rootView, rvDeepLink, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
