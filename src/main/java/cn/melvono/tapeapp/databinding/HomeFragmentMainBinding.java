/*
 * Wraps the home_fragment_main layout as typed view references so callers don't look views up by
 * id themselves. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves fourteen child views by id in a fixed order and throws if any one is absent. The root
 * itself fills two more fields. All references are final, so the object reflects the tree as it
 * was when bind ran.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.views.UserHeadView;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView bottomMask;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final CompatImageView ivExport;

  @NonNull
  public final CompatImageView ivSetting;

  /**
   * Same object as the private rootView: bind casts rootView here rather than searching for a
   * child, so this is public access to the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootLy;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final ConstraintLayout tabContact;

  @NonNull
  public final ConstraintLayout tabMain;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final CompatTextView tvShareLink;

  @NonNull
  public final CompatTextView tvTabContact;

  @NonNull
  public final CompatTextView tvTabMain;

  @NonNull
  public final UserHeadView userHead;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed the null
   * checks there.
   */
  private HomeFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView bottomMask, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitle, @NonNull ViewPager2 homeViewPager,
      @NonNull CompatImageView ivExport, @NonNull CompatImageView ivSetting,
      @NonNull ConstraintLayout rootLy, @NonNull CompatStatusBar statusBar,
      @NonNull ConstraintLayout tabContact, @NonNull ConstraintLayout tabMain,
      @NonNull CompatTextView title, @NonNull CompatTextView tvShareLink,
      @NonNull CompatTextView tvTabContact, @NonNull CompatTextView tvTabMain,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.homeViewPager = homeViewPager;
    this.ivExport = ivExport;
    this.ivSetting = ivSetting;
    this.rootLy = rootLy;
    this.statusBar = statusBar;
    this.tabContact = tabContact;
    this.tabMain = tabMain;
    this.title = title;
    this.tvShareLink = tvShareLink;
    this.tvTabContact = tvTabContact;
    this.tvTabMain = tvTabMain;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
    // against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; passing parent only lets the root get layout
    // parameters from it. A true attachToParent therefore needs a non-null parent, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root that is now
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported when several views are missing:
    // for a layout lacking both cl_bottom and title, the message names cl_bottom.
    missingId: {
      id = R.id.bottom_mask;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // this id, which is what lets each step fall through to the break.
      CompatImageView bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_export;
      CompatImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      CompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so no null check applies; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLy = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_contact;
      ConstraintLayout tabContact = ViewBindings.findChildViewById(rootView, id);
      if (tabContact == null) {
        break missingId;
      }

      id = R.id.tab_main;
      ConstraintLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.title;
      CompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      CompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_tab_contact;
      CompatTextView tvTabContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContact == null) {
        break missingId;
      }

      id = R.id.tv_tab_main;
      CompatTextView tvTabMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMain == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the private
      // root field, giving it and rootLy the same reference.
      return new HomeFragmentMainBinding((ConstraintLayout) rootView, bottomMask, clBottom, clTitle,
          homeViewPager, ivExport, ivSetting, rootLy, statusBar, tabContact, tabMain, title,
          tvShareLink, tvTabContact, tvTabMain, userHead);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the view that broke the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
