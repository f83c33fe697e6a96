/*
 * Holds direct references to the debug options screen's back image, title row, list and status
 * bar, so callers don't have to search the view tree again. Both inflate overloads inflate
 * R.layout.debug_options_activity and pass the root to bind. bind looks up each required child by
 * ID and builds the binding only when all four are found. If a child is absent, bind throws a
 * NullPointerException that names its ID, so removing or renaming one of these views in the layout
 * fails when the screen is first bound.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class DebugOptionsActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LibxRecyclerView rvTest;

  @NonNull
  public final CompatStatusBar statusBar;

  private DebugOptionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivBack, @NonNull RelativeLayout llTitle,
      @NonNull LibxRecyclerView rvTest, @NonNull CompatStatusBar statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvTest = rvTest;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards. With true, LayoutInflater would
    // return the parent, and bind must receive the layout's own root. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOptionsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the ID that was not
    // found, which sends control to the error path below.
    missingId: {
      id = R.id.ivBack;
      CompatImageView ivBack = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvTest;
      LibxRecyclerView rvTest = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = (CompatStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DebugOptionsActivityBinding((ConstraintLayout) rootView, ivBack, llTitle, rvTest,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
