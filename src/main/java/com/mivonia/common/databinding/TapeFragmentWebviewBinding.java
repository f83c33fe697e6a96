/*
 * Gives typed access to the views of the tape_fragment_webview layout under a ConstraintLayout
 * root: a page state view, a title bar, a BaseWebView and a progress bar. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds the four children by id in order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing view.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.webview.BaseWebView;

import com.zalrimex.views.PageStateView;
import com.zalrimex.views.SimpleProgressBar;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null, because bind constructs the binding only after all
 * four lookups succeed.
 */
public final class TapeFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageStateView stateLayout;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final SimpleProgressBar webviewProgress;

  /**
   * Private, so bind's checks always come before construction.
   */
  private TapeFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageStateView stateLayout, @NonNull TapeTitleBar titlebar, @NonNull BaseWebView webView,
      @NonNull SimpleProgressBar webviewProgress) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titlebar = titlebar;
    this.webView = webView;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.tape_fragment_webview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // state_layout is checked first. If it and web_view are both absent, only state_layout is
      // named.
      id = R.id.state_layout;
      PageStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      SimpleProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new TapeFragmentWebviewBinding((ConstraintLayout) rootView, stateLayout, titlebar,
          webView, webviewProgress);
    }
    // id still holds the failing lookup. For example, a missing webview_progress is named after
    // the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
