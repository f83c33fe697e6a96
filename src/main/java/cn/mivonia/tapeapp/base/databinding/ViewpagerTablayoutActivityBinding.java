/*
 * Binds the viewpager_tablayout_activity layout: a ConstraintLayout root holding a TapeTabLayout,
 * a TapeTitleBar and a ViewPager2. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one missing. Nothing in this class connects the tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.views.TapeTabLayout;

import cn.mivonia.tapeapp.views.TapeTitleBar;

public final class ViewpagerTablayoutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeTabLayout tabLayout;

  /**
   * Looked up by R.id.titlebar and stored as titlebar, unlike the title_bar id and titleBar field
   * in the list activity binding.
   */
  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewpagerTablayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeTabLayout tabLayout, @NonNull TapeTitleBar titlebar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTablayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTablayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.viewpager_tablayout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTablayoutActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, with tab_layout and titlebar present
    // but view_pager missing, the message names view_pager.
    missingId: {
      id = R.id.tab_layout;
      TapeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewpagerTablayoutActivityBinding((ConstraintLayout) rootView, tabLayout, titlebar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
