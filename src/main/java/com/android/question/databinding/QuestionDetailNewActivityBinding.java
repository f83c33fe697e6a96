/*
 * Binds the question_detail_new_activity layout to typed fields for its title bar, scroll view,
 * question text views, action buttons, several nested ConstraintLayouts and an AnswerItemView.
 * Inflation goes through inflate, which hands the new tree to bind, and bind can also be called on
 * a tree already set as content. bind resolves seventeen children by id in a fixed order. It stops
 * at the first missing one and turns its id into the exception message, so the order decides which
 * view gets reported when several are absent. The eighteenth view field, rootLy, is not looked up
 * but taken from the root itself.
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
import com.android.question.views.AnswerItemView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

public final class QuestionDetailNewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBtnGroup;

  @NonNull
  public final AnswerItemView answerView;

  @NonNull
  public final CompatTextView btnAppendQuestion;

  @NonNull
  public final CompatTextView btnEditAnswer;

  @NonNull
  public final CompatTextView btnQuestion;

  @NonNull
  public final CompatImageView ivTop;

  @NonNull
  public final CompatImageView moreBtn;

  @NonNull
  public final ConstraintLayout questionAnswerLy;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final CompatTextView questionFrom;

  @NonNull
  public final ConstraintLayout questionQaview;

  @NonNull
  public final CompatTextView questionTime;

  @NonNull
  public final ConstraintLayout questionTitleLy;

  /**
   * Holds the same object as rootView, so rootLy and getRoot() return one view. Changes made
   * through either reference show on both.
   */
  @NonNull
  public final ConstraintLayout rootLy;

  @NonNull
  public final CompatScrollView scrollView;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvQuestionDesc;

  @NonNull
  public final CompatTextView tvSeeMoreAnswer;

  /**
   * The constructor is private, so the only way to get an instance is bind. bind passes rootView
   * twice, once as the root and once as rootLy, after every child lookup has succeeded.
   */
  private QuestionDetailNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBtnGroup, @NonNull AnswerItemView answerView,
      @NonNull CompatTextView btnAppendQuestion, @NonNull CompatTextView btnEditAnswer,
      @NonNull CompatTextView btnQuestion, @NonNull CompatImageView ivTop,
      @NonNull CompatImageView moreBtn, @NonNull ConstraintLayout questionAnswerLy,
      @NonNull CompatTextView questionContent, @NonNull CompatTextView questionFrom,
      @NonNull ConstraintLayout questionQaview, @NonNull CompatTextView questionTime,
      @NonNull ConstraintLayout questionTitleLy, @NonNull ConstraintLayout rootLy,
      @NonNull CompatScrollView scrollView, @NonNull TapeTitleBar titlebar,
      @NonNull CompatTextView tvQuestionDesc, @NonNull CompatTextView tvSeeMoreAnswer) {
    this.rootView = rootView;
    this.actionBtnGroup = actionBtnGroup;
    this.answerView = answerView;
    this.btnAppendQuestion = btnAppendQuestion;
    this.btnEditAnswer = btnEditAnswer;
    this.btnQuestion = btnQuestion;
    this.ivTop = ivTop;
    this.moreBtn = moreBtn;
    this.questionAnswerLy = questionAnswerLy;
    this.questionContent = questionContent;
    this.questionFrom = questionFrom;
    this.questionQaview = questionQaview;
    this.questionTime = questionTime;
    this.questionTitleLy = questionTitleLy;
    this.rootLy = rootLy;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvSeeMoreAnswer = tvSeeMoreAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view to pass when setting an
    // activity's content.
    return rootView;
  }

  @NonNull
  public static QuestionDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are ignored
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the returned view is this layout's root and
    // bind can cast it. Adding to parent happens afterwards, and only on request. Passing
    // attachToParent as true with a null parent fails inside addView with a NullPointerException.
    View root = inflater.inflate(R.layout.question_detail_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailNewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out leaves id pointing at the view that was
    // missing. Example: if every view up to question_from exists but question_qaview does not, the
    // block is left with id equal to R.id.question_qaview. Later ids such as scroll_view are never
    // checked, even if they are missing too.
    missingId: {
      id = R.id.action_btn_group;
      ConstraintLayout actionBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnGroup == null) {
        break missingId;
      }

      id = R.id.answer_view;
      AnswerItemView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.btn_append_question;
      CompatTextView btnAppendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAppendQuestion == null) {
        break missingId;
      }

      id = R.id.btn_edit_answer;
      CompatTextView btnEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAnswer == null) {
        break missingId;
      }

      id = R.id.btn_question;
      CompatTextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_top;
      CompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.more_btn;
      CompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.question_answer_ly;
      ConstraintLayout questionAnswerLy = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLy == null) {
        break missingId;
      }

      id = R.id.question_content;
      CompatTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_from;
      CompatTextView questionFrom = ViewBindings.findChildViewById(rootView, id);
      if (questionFrom == null) {
        break missingId;
      }

      id = R.id.question_qaview;
      ConstraintLayout questionQaview = ViewBindings.findChildViewById(rootView, id);
      if (questionQaview == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.question_title_ly;
      ConstraintLayout questionTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLy == null) {
        break missingId;
      }

      // The root view doubles as the rootLy layout.
      ConstraintLayout rootLy = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      CompatScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      CompatTextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_see_more_answer;
      CompatTextView tvSeeMoreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreAnswer == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new QuestionDetailNewActivityBinding((ConstraintLayout) rootView, actionBtnGroup,
          answerView, btnAppendQuestion, btnEditAnswer, btnQuestion, ivTop, moreBtn,
          questionAnswerLy, questionContent, questionFrom, questionQaview, questionTime,
          questionTitleLy, rootLy, scrollView, titlebar, tvQuestionDesc, tvSeeMoreAnswer);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. The
    // failure is reported as a NullPointerException, not a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
