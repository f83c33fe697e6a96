/*
 * Binds the question_ask_header_view layout, which has two CompatTextView children under a
 * ConstraintLayout root. inflate creates the views and passes them to bind. bind finds both by id
 * and returns the binding, or throws a NullPointerException with the missing id's name.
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

public final class QuestionAskHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView tvAsk;

  @NonNull
  public final CompatTextView tvQuestion;

  private QuestionAskHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView tvAsk, @NonNull CompatTextView tvQuestion) {
    this.rootView = rootView;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAskHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAskHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The manual addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.question_ask_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_ask is present but tv_question is not, the second check breaks with id =
    // R.id.tv_question, and the error message names tv_question.
    missingId: {
      id = R.id.tv_ask;
      CompatTextView tvAsk = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_question;
      CompatTextView tvQuestion = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new QuestionAskHeaderViewBinding((ConstraintLayout) rootView, tvAsk, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
