/*
 * Binds the views of the tape_base_list_activity layout to typed fields: a ConstraintLayout root
 * holding a TapeRefreshLayout, a LibxRecyclerView, a TapeStateView and a TapeTitleBar. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * and builds the binding only after all four are found, so a returned binding never holds a null
 * view.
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
import cn.mivonia.tapeapp.views.TapeRefreshLayout;
import cn.mivonia.tapeapp.views.TapeStateView;

import cn.mivonia.tapeapp.views.TapeTitleBar;

import libx.android.listview.LibxRecyclerView;

public final class TapeBaseListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final LibxRecyclerView rvLayout;

  @NonNull
  public final TapeStateView stateView;

  @NonNull
  public final TapeTitleBar titleBar;

  private TapeBaseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeRefreshLayout refreshLayout, @NonNull LibxRecyclerView rvLayout,
      @NonNull TapeStateView stateView, @NonNull TapeTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeBaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the return value as the inflated
    // root instead of the parent. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.tape_base_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeBaseListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // exception names the first missing view in lookup order. For example, if refresh_layout is
    // found but rv_layout is not, id is R.id.rv_layout and the last two ids are never searched.
    missingId: {
      id = R.id.refresh_layout;
      TapeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      LibxRecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      TapeStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TapeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new TapeBaseListActivityBinding((ConstraintLayout) rootView, refreshLayout, rvLayout,
          stateView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
