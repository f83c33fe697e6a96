/*
 * Wraps the question box other fragment layout so its nine required child views can be reached as
 * typed final fields. inflate builds the tree from the layout resource, can add it to a parent,
 * and then passes the root to bind. bind finds each child by id in a fixed order and builds an
 * instance only when all nine lookups succeed and the root is a ConstraintLayout. A missing view
 * throws a NullPointerException that names its resource id. The fields and getRoot then give
 * callers the child views and the root.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.TapeRefreshLayout;
import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class QuestionBoxOtherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView icEdit;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final LibxRecyclerView listView;

  @NonNull
  public final CompatImageView questionBoxBg;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final CompatImageView settingBtn;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private QuestionBoxOtherFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView icEdit, @NonNull CompatImageView ivBack,
      @NonNull LibxRecyclerView listView, @NonNull CompatImageView questionBoxBg,
      @NonNull TapeRefreshLayout refreshLayout, @NonNull CompatImageView settingBtn,
      @NonNull CompatStatusBar statusBar, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.ivBack = ivBack;
    this.listView = listView;
    this.questionBoxBg = questionBoxBg;
    this.refreshLayout = refreshLayout;
    this.settingBtn = settingBtn;
    this.statusBar = statusBar;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params; attaching is done in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_box_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxOtherFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // the lookups run top to bottom, so the earliest missing view here is reported.
      id = R.id.ic_edit;
      CompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_view;
      LibxRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.question_box_bg;
      CompatImageView questionBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBg == null) {
        break missingId;
      }

      // This id is spelled refreshLayout in the layout, unlike the underscored ids around it, so
      // renaming it in the layout means changing this reference too.
      id = R.id.refreshLayout;
      TapeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      CompatImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The typed assignment casts the found view, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new QuestionBoxOtherFragmentBinding((ConstraintLayout) rootView, icEdit, ivBack,
          listView, questionBoxBg, refreshLayout, settingBtn, statusBar, userHead, userName);
    }
    // For example, if user_head is absent but every earlier view exists, id holds R.id.user_head
    // and the message ends in ":id/user_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
