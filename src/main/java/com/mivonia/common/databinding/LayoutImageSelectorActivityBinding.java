/*
 * Binds the views of the layout_image_selector_activity layout, a ConstraintLayout root with seven
 * children, to final typed fields. inflate inflates the layout without attaching it, optionally
 * adds it to the given parent, and hands the root to bind. bind resolves the children one by one
 * in declaration order and stops at the first id it cannot find, turning that id into the message
 * of a NullPointerException. A holder is built only when all seven lookups succeed, so its fields
 * are never null.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers reach the views through the public fields and the root through getRoot; nothing here
 * changes them after construction.
 */
public final class LayoutImageSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatTextView btnNext;

  @NonNull
  public final CompatTextView selectedAlbum;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final CompatViewPager viewPager;

  private LayoutImageSelectorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatTextView btnNext,
      @NonNull CompatTextView selectedAlbum, @NonNull CompatStatusBar statusBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull CompatTextView title,
      @NonNull CompatViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.selectedAlbum = selectedAlbum;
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
  public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so addView below is the only place it
    // gets attached; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_image_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one, so when the block is left it
      // always holds the id that failed.
      id = R.id.btn_cancel;
      CompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.selected_album;
      CompatTextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown after all lookups succeed.
      return new LayoutImageSelectorActivityBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          selectedAlbum, statusBar, tabLayout, title, viewPager);
    }
    // Example: if btn_cancel, btn_next, selected_album and status_bar are found but tab_layout is
    // not, id is R.id.tab_layout and the exception names it; title and view_pager are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
