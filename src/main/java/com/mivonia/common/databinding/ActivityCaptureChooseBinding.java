/*
 * Binds the activity_capture_choose layout to typed fields for its cancel button, status bar, tab
 * layout, title and view pager. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required view by id, then either builds the binding or throws an error
 * naming the first view it could not find.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;
import com.mivonia.common.R;

public final class ActivityCaptureChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final CompatViewPager viewPager;

  private ActivityCaptureChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatStatusBar statusBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull CompatTextView title,
      @NonNull CompatViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that, when a lookup fails and breaks out of the block,
    // id still names the missing view.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView, not rootView itself.
      CompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CompatViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCaptureChooseBinding((ConstraintLayout) rootView, btnCancel, statusBar,
          tabLayout, title, viewPager);
    }
    // Example: if btn_cancel is found but status_bar is not, id is R.id.status_bar, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
