/*
 * Binds the question_search_activity layout, whose root is a ConstraintLayout, to six typed view
 * references. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * view by id and builds the binding only when all of them exist; otherwise it throws, naming the
 * first missing id.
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
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class QuestionSearchActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView btnBack;

  @NonNull
  public final LibxRecyclerView questionList;

  @NonNull
  public final CompatEditView questionSearchEt;

  @NonNull
  public final TapeRefreshLayout refreshLayout;

  @NonNull
  public final TapeStateView stateView;

  @NonNull
  public final CompatStatusBar statusBar;

  /**
   * Called only from bind once all six views were found, so every field is non-null afterwards.
   */
  private QuestionSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView btnBack, @NonNull LibxRecyclerView questionList,
      @NonNull CompatEditView questionSearchEt, @NonNull TapeRefreshLayout refreshLayout,
      @NonNull TapeStateView stateView, @NonNull CompatStatusBar statusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.questionList = questionList;
    this.questionSearchEt = questionSearchEt;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout parameters; attaching
    // happens explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.question_search_activity, parent, false);
    // When this is true, parent must not be null, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in declaration order; if, say, refreshLayout is not found, btn_back,
   * question_list and question_search_et have already succeeded, id equals R.id.refreshLayout, and
   * the exception names it.
   */
  @NonNull
  public static QuestionSearchActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.btn_back;
      CompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.question_list;
      LibxRecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_search_et;
      CompatEditView questionSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (questionSearchEt == null) {
        break missingId;
      }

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

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new QuestionSearchActivityBinding((ConstraintLayout) rootView, btnBack, questionList,
          questionSearchEt, refreshLayout, stateView, statusBar);
    }
    // Converts the failed int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
