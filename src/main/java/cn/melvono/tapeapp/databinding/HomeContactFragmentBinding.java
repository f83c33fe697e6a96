/*
 * Binds the home contact fragment layout, whose root is a TapeRefreshLayout. The layout holds
 * three parallel sections, fans, follow and recent. Each section has a ConstraintLayout, an
 * empty-state text, a list, an arrow image, a "more" text and a title text, and there is one
 * btnAdd. inflate inflates R.layout.home_contact_fragment detached and hands the root to bind.
 * bind resolves nineteen child IDs in field order, treats the root as refreshLayout, and
 * constructs the binding only when every lookup succeeds. The first missing ID stops the sequence
 * and causes a NullPointerException that names it.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class HomeContactFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  private final TapeRefreshLayout rootView;

  @NonNull
  public final CompatTextView btnAdd;

  /**
   * The three ConstraintLayout fields are the containers for the fans, follow and recent sections.
   */
  @NonNull
  public final ConstraintLayout clFansLy;

  @NonNull
  public final ConstraintLayout clFollowLy;

  @NonNull
  public final ConstraintLayout clRecentLy;

  /**
   * The empty-state texts, one for each section, sit alongside the matching list fields below.
   */
  @NonNull
  public final CompatTextView emptyFans;

  @NonNull
  public final CompatTextView emptyFollow;

  @NonNull
  public final CompatTextView emptyRecent;

  /**
   * Three lists, one for each section, all of type LibxRecyclerView.
   */
  @NonNull
  public final LibxRecyclerView fansList;

  @NonNull
  public final LibxRecyclerView followList;

  /**
   * One arrow image for each section, all CompatImageView.
   */
  @NonNull
  public final CompatImageView ivArrowFans;

  @NonNull
  public final CompatImageView ivArrowFollow;

  @NonNull
  public final CompatImageView ivArrowRecent;

  @NonNull
  public final LibxRecyclerView recentList;

  /**
   * Set from the root cast in bind rather than from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final TapeRefreshLayout refreshLayout;

  /**
   * The "more" texts, one for each section.
   */
  @NonNull
  public final CompatTextView tvMoreFans;

  @NonNull
  public final CompatTextView tvMoreFollow;

  @NonNull
  public final CompatTextView tvMoreRecent;

  /**
   * The title texts, one for each section.
   */
  @NonNull
  public final CompatTextView tvTitleFans;

  @NonNull
  public final CompatTextView tvTitleFollow;

  @NonNull
  public final CompatTextView tvTitleRecent;

  /**
   * Parameter order matches the field order, and bind's call must keep that order. Several
   * neighbouring parameters share a type, so a swap would still compile and would silently
   * cross-wire sections.
   */
  private HomeContactFragmentBinding(@NonNull TapeRefreshLayout rootView,
      @NonNull CompatTextView btnAdd, @NonNull ConstraintLayout clFansLy,
      @NonNull ConstraintLayout clFollowLy, @NonNull ConstraintLayout clRecentLy,
      @NonNull CompatTextView emptyFans, @NonNull CompatTextView emptyFollow,
      @NonNull CompatTextView emptyRecent, @NonNull LibxRecyclerView fansList,
      @NonNull LibxRecyclerView followList, @NonNull CompatImageView ivArrowFans,
      @NonNull CompatImageView ivArrowFollow, @NonNull CompatImageView ivArrowRecent,
      @NonNull LibxRecyclerView recentList, @NonNull TapeRefreshLayout refreshLayout,
      @NonNull CompatTextView tvMoreFans, @NonNull CompatTextView tvMoreFollow,
      @NonNull CompatTextView tvMoreRecent, @NonNull CompatTextView tvTitleFans,
      @NonNull CompatTextView tvTitleFollow, @NonNull CompatTextView tvTitleRecent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clFansLy = clFansLy;
    this.clFollowLy = clFollowLy;
    this.clRecentLy = clRecentLy;
    this.emptyFans = emptyFans;
    this.emptyFollow = emptyFollow;
    this.emptyRecent = emptyRecent;
    this.fansList = fansList;
    this.followList = followList;
    this.ivArrowFans = ivArrowFans;
    this.ivArrowFollow = ivArrowFollow;
    this.ivArrowRecent = ivArrowRecent;
    this.recentList = recentList;
    this.refreshLayout = refreshLayout;
    this.tvMoreFans = tvMoreFans;
    this.tvMoreFollow = tvMoreFollow;
    this.tvMoreRecent = tvMoreRecent;
    this.tvTitleFans = tvTitleFans;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleRecent = tvTitleRecent;
  }

  @Override
  @NonNull
  public TapeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps bind's input as the fragment root rather than the parent. When
    // attachToParent is true, a non-null parent is then required for addView.
    View root = inflater.inflate(R.layout.home_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Any null breaks to the error path with that ID, and
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      CompatTextView btnAdd = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The section containers come next, in the order fans, follow, recent. The empty texts,
      // lists and arrows below follow the same order.
      id = R.id.cl_fans_ly;
      ConstraintLayout clFansLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFansLy == null) {
        break missingId;
      }

      id = R.id.cl_follow_ly;
      ConstraintLayout clFollowLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFollowLy == null) {
        break missingId;
      }

      id = R.id.cl_recent_ly;
      ConstraintLayout clRecentLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecentLy == null) {
        break missingId;
      }

      id = R.id.empty_fans;
      CompatTextView emptyFans = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFans == null) {
        break missingId;
      }

      id = R.id.empty_follow;
      CompatTextView emptyFollow = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFollow == null) {
        break missingId;
      }

      id = R.id.empty_recent;
      CompatTextView emptyRecent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecent == null) {
        break missingId;
      }

      id = R.id.fans_list;
      LibxRecyclerView fansList = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fansList == null) {
        break missingId;
      }

      id = R.id.follow_list;
      LibxRecyclerView followList = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fans;
      CompatImageView ivArrowFans = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFans == null) {
        break missingId;
      }

      id = R.id.iv_arrow_follow;
      CompatImageView ivArrowFollow = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFollow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_recent;
      CompatImageView ivArrowRecent = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRecent == null) {
        break missingId;
      }

      id = R.id.recent_list;
      LibxRecyclerView recentList = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // The root cast does not go through findChildViewById and cannot return null. It does throw
      // ClassCastException if the layout root is not a TapeRefreshLayout.
      TapeRefreshLayout refreshLayout = (TapeRefreshLayout) rootView;

      // The lookups continue after the root cast. If every view up to here exists but
      // tv_more_follow is absent, tv_more_fans succeeds, tv_more_follow breaks, and the message
      // names that ID.
      id = R.id.tv_more_fans;
      CompatTextView tvMoreFans = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFans == null) {
        break missingId;
      }

      id = R.id.tv_more_follow;
      CompatTextView tvMoreFollow = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFollow == null) {
        break missingId;
      }

      id = R.id.tv_more_recent;
      CompatTextView tvMoreRecent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecent == null) {
        break missingId;
      }

      // Title texts are looked up last, so a layout that lacks several required views always
      // reports the earliest one in this sequence.
      id = R.id.tv_title_fans;
      CompatTextView tvTitleFans = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFans == null) {
        break missingId;
      }

      id = R.id.tv_title_follow;
      CompatTextView tvTitleFollow = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tv_title_recent;
      CompatTextView tvTitleRecent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecent == null) {
        break missingId;
      }

      // The arguments are in field order, and rootView and refreshLayout are passed as the same
      // object.
      return new HomeContactFragmentBinding((TapeRefreshLayout) rootView, btnAdd, clFansLy,
          clFollowLy, clRecentLy, emptyFans, emptyFollow, emptyRecent, fansList, followList,
          ivArrowFans, ivArrowFollow, ivArrowRecent, recentList, refreshLayout, tvMoreFans,
          tvMoreFollow, tvMoreRecent, tvTitleFans, tvTitleFollow, tvTitleRecent);
    }
    // Resolves the failing numeric ID to its resource name, so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
