/*
 * Binds the question_ask_list_fragment layout, a ConstraintLayout root holding a TapeRefreshLayout
 * and a LibxStatRecyclerView. inflate creates the views and delegates to bind. bind finds both by
 * id and returns the binding, or throws a NullPointerException that names the missing id.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.TapeRefreshLayout;

import com.android.question.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxStatRecyclerView;

public final class QuestionAskListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final LibxStatRecyclerView rvQuestionAsk;

  private QuestionAskListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapeRefreshLayout refreshLayout, @NonNull LibxStatRecyclerView rvQuestionAsk) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvQuestionAsk = rvQuestionAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and added to parent afterwards only when
   * attachToParent is true. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static QuestionAskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ask_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      TapeRefreshLayout refreshLayout = (TapeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv_question_ask is searched from the root rather than from refreshLayout, so it is found
      // whether or not it sits inside the refresh layout.
      id = R.id.rv_question_ask;
      LibxStatRecyclerView rvQuestionAsk = (LibxStatRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionAsk == null) {
        break missingId;
      }

      return new QuestionAskListFragmentBinding((ConstraintLayout) rootView, refreshLayout,
          rvQuestionAsk);
    }
    // id still holds whichever of the two lookups returned null. For example, a missing
    // rv_question_ask gives a message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
