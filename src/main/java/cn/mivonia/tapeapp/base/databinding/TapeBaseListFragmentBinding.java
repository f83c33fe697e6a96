/*
 * Binds the tape_base_list_fragment layout: a ConstraintLayout root with a TapeRefreshLayout, a
 * LibxRecyclerView and a TapeStateView. These are the same three children and ids as the list
 * activity binding, but without a title bar. Each inflate overload inflates the layout and passes
 * its root to bind, which runs the three lookups in order and throws on the first one that fails.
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

import libx.android.listview.LibxRecyclerView;

public final class TapeBaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final LibxRecyclerView rvLayout;

  @NonNull
  public final TapeStateView stateView;

  private TapeBaseListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeRefreshLayout refreshLayout, @NonNull LibxRecyclerView rvLayout,
      @NonNull TapeStateView stateView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tape_base_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeBaseListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup that broke out of this block, so the throw below reports the
    // first absent view. For example, if only state_view is missing, the message ends in its
    // resource name, in package:id/state_view form.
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new TapeBaseListFragmentBinding((ConstraintLayout) rootView, refreshLayout, rvLayout,
          stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
