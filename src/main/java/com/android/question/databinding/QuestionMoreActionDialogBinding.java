/*
 * Binds the question_more_action_dialog layout: a ConstraintLayout root holding a
 * LibxRecyclerView, two CompatTextViews and a plain View. The inflate overloads inflate the
 * layout, attach it only on request, then call bind. bind finds all four children by ID in name
 * order, or throws NullPointerException naming the first absent one.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class QuestionMoreActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView rvAction;

  @NonNull
  public final CompatTextView tvCancel;

  @NonNull
  public final CompatTextView tvTitle;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private QuestionMoreActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView rvAction, @NonNull CompatTextView tvCancel,
      @NonNull CompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvAction = rvAction;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.question_more_action_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMoreActionDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup, so a missing tv_title leaves id equal to R.id.tv_title for the
    // message below.
    missingId: {
      id = R.id.rv_action;
      LibxRecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No type check can fail here, so only absence leads to the error path.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new QuestionMoreActionDialogBinding((ConstraintLayout) rootView, rvAction, tvCancel,
          tvTitle, viewLine);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
