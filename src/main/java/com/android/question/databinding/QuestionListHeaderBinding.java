/*
 * Binds the question_list_header layout, a ConstraintLayout root with one text view,
 * question_type_title. The inflate overloads create the tree and pass it to bind, which can also
 * wrap an existing header view. bind returns a binding when that view is found and otherwise
 * throws with its resource name.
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

import com.android.question.R;
import com.zalrimex.views.CompatTextView;

public final class QuestionListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView questionTypeTitle;

  /**
   * The constructor is private, so only bind creates instances, after its lookup succeeds.
   */
  private QuestionListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView questionTypeTitle) {
    this.rootView = rootView;
    this.questionTypeTitle = questionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the header root. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.question_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so a thrown message always ends with id/question_type_title.
    missingId: {
      id = R.id.question_type_title;
      CompatTextView questionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new QuestionListHeaderBinding((ConstraintLayout) rootView, questionTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
