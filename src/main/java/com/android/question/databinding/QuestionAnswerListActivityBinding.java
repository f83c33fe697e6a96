/*
 * Gives typed access to the four views of the question_answer_list_activity layout. bind looks
 * each one up under the root, throws naming the first ID it cannot find, and otherwise builds a
 * binding whose final fields and getRoot expose them. Both inflate overloads inflate without
 * attaching, add to a parent only on request, and end in bind.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.views.TapeRefreshLayout;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import libx.android.listview.LibxRecyclerView;

public final class QuestionAnswerListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView answerBtn;

  @NonNull
  public final LibxRecyclerView recyclerView;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final TapeTitleBar titleBar;

  private QuestionAnswerListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView answerBtn, @NonNull LibxRecyclerView recyclerView,
      @NonNull TapeRefreshLayout refreshLayout, @NonNull TapeTitleBar titleBar) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; inflation never attaches by itself, so bind
   * always receives the layout's own root.
   */
  @NonNull
  public static QuestionAnswerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run answer_btn, recycler_view, refreshLayout, title_bar, so with several missing only
   * the earliest is named. A root that is a ViewGroup but not a ConstraintLayout fails with a
   * ClassCastException only after all four are found.
   */
  @NonNull
  public static QuestionAnswerListActivityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its ID still in "id".
    int id;
    missingId: {
      id = R.id.answer_btn;
      CompatTextView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LibxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TapeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TapeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found.
      return new QuestionAnswerListActivityBinding((ConstraintLayout) rootView, answerBtn,
          recyclerView, refreshLayout, titleBar);
    }
    // A missing title_bar, for example, yields a message ending in :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
