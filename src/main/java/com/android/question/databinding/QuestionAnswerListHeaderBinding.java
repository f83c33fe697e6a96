/*
 * Wraps the question_answer_list_header layout. inflate turns the layout into views and hands the
 * root to bind. bind looks up each required child by id and stores it in a final field that
 * callers use directly, and getRoot returns the ConstraintLayout root. If a child is missing,
 * binding ends with a NullPointerException that names its id, so the layout and this class must
 * agree on ids and view types.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatCardView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerListHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatCardView clEmpty;

  /**
   * Same object that getRoot returns. bind takes it from the root argument instead of looking up
   * an id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final CompatImageView moreBtn;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final CompatTextView questionFrom;

  @NonNull
  public final CompatTextView questionTime;

  private QuestionAnswerListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatCardView clEmpty, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clQuestion, @NonNull CompatImageView moreBtn,
      @NonNull CompatTextView questionContent, @NonNull CompatTextView questionFrom,
      @NonNull CompatTextView questionTime) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clParent = clParent;
    this.clQuestion = clQuestion;
    this.moreBtn = moreBtn;
    this.questionContent = questionContent;
    this.questionFrom = questionFrom;
    this.questionTime = questionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params, then adds the
   * view itself when attachToParent is true. That case needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static QuestionAnswerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the one error path below. id is set before
    // each lookup, so after the break it still holds the id that failed.
    missingId: {
      id = R.id.cl_empty;
      CompatCardView clEmpty = (CompatCardView) ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      // No lookup here: clParent is the root view itself, so this step cannot fail.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_question;
      ConstraintLayout clQuestion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.more_btn;
      CompatImageView moreBtn = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.question_content;
      CompatTextView questionContent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_from;
      CompatTextView questionFrom = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionFrom == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      return new QuestionAnswerListHeaderBinding((ConstraintLayout) rootView, clEmpty, clParent,
          clQuestion, moreBtn, questionContent, questionFrom, questionTime);
    }
    // getResourceName turns the int id into its resource name for the message. For example, if
    // question_content is absent, the break happens with id = R.id.question_content, the exception
    // names that id, and question_from and question_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
