/*
 * Wraps the home_user_list layout in typed references to its list view, refresh layout and title
 * bar. The inflate overloads create the tree and pass its root to bind. bind looks up the three
 * ids in turn and either returns a new instance or throws, naming the first id not found. The root
 * is kept privately and returned by getRoot.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.views.TapeRefreshLayout;

import cn.mivonia.tapeapp.views.TapeTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class HomeUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView listView;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final TapeTitleBar titlebar;

  private HomeUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView listView, @NonNull TapeRefreshLayout refreshLayout,
      @NonNull TapeTitleBar titlebar) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run list_view, then refresh_layout, then titlebar; if both refresh_layout and
    // titlebar are missing, only refresh_layout is named in the exception.
    missingId: {
      id = R.id.list_view;
      LibxRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TapeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // All three lookups returned non-null by this point; the cast requires the layout root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new HomeUserListBinding((ConstraintLayout) rootView, listView, refreshLayout,
          titlebar);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
