/*
 * Binds the question_search_header layout, whose root is a ConstraintLayout, to its two TextView
 * children, questionTypeFilter and questionTypeTitle. inflate creates the layout and passes it to
 * bind, which returns a binding only when both ids are found under the root and otherwise throws,
 * naming the first one missing.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain TextView fields, so bind only requires the views with these ids to be TextViews or
   * subclasses of it.
   */
  @NonNull
  public final TextView questionTypeFilter;

  @NonNull
  public final TextView questionTypeTitle;

  private QuestionSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionTypeFilter, @NonNull TextView questionTypeTitle) {
    this.rootView = rootView;
    this.questionTypeFilter = questionTypeFilter;
    this.questionTypeTitle = questionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.question_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSearchHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // question_type_filter is checked before question_type_title, so if both are absent the error
    // names question_type_filter.
    missingId: {
      id = R.id.question_type_filter;
      TextView questionTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeFilter == null) {
        break missingId;
      }

      id = R.id.question_type_title;
      TextView questionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new QuestionSearchHeaderBinding((ConstraintLayout) rootView, questionTypeFilter,
          questionTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
