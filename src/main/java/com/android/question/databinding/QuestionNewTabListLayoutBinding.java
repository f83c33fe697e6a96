/*
 * Binds the question_new_tab_list_layout layout: a ConstraintLayout root with a LibxRecyclerView,
 * a TapeRefreshLayout and a TapeStateView. Inflation passes through bind, which looks the three
 * IDs up in order. It throws NullPointerException with the name of the first missing one, so a
 * returned binding always has all three set.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.TapeRefreshLayout;
import cn.mivonia.tapeapp.views.TapeStateView;

import com.android.question.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class QuestionNewTabListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView questionList;

  /**
   * Found under the camelCase ID R.id.refreshLayout, unlike the snake_case IDs beside it. The
   * layout must use that exact ID name.
   */
  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final TapeStateView stateView;

  private QuestionNewTabListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView questionList, @NonNull TapeRefreshLayout refreshLayout,
      @NonNull TapeStateView stateView) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionNewTabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionNewTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment follows below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_new_tab_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionNewTabListLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block, with id still naming the failing ID.
    missingId: {
      id = R.id.question_list;
      LibxRecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // If question_list was found but this is absent, the message names refreshLayout.
      id = R.id.refreshLayout;
      TapeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      TapeStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // All three children are found before the root is cast, so a non-ConstraintLayout root is
      // reported only after the lookups succeed.
      return new QuestionNewTabListLayoutBinding((ConstraintLayout) rootView, questionList,
          refreshLayout, stateView);
    }
    // The name is the full package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
