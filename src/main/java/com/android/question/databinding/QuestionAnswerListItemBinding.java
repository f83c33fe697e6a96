/*
 * Holds the question_answer_list_item layout, whose only bound child is an AnswerItemView under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind finds the
 * child by id and either returns the binding or throws a NullPointerException that names the
 * missing id.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.android.question.views.AnswerItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerItemView answerItemView;

  private QuestionAnswerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerItemView answerItemView) {
    this.rootView = rootView;
    this.answerItemView = answerItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root rather than the parent, and the
    // next line attaches it only when asked to. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.question_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_item_view;
      AnswerItemView answerItemView = (AnswerItemView) ViewBindings.findChildViewById(rootView, id);
      if (answerItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new QuestionAnswerListItemBinding((ConstraintLayout) rootView, answerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
