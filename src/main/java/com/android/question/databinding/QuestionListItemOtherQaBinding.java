/*
 * Binds the question_list_item_other_qa layout, whose root is a CompatCardView rather than a
 * ConstraintLayout. Six children are looked up by ID. The questionBoxCard field is the root
 * itself, so it and getRoot return the same object. inflate and bind follow the same sequence as
 * the neighbouring bindings: inflate, optionally attach, then check each ID in order. Construction
 * fails with a NullPointerException naming the first absent ID.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatCardView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionListItemOtherQaBinding implements ViewBinding {
  @NonNull
  private final CompatCardView rootView;

  @NonNull
  public final CompatTextView answerTime;

  @NonNull
  public final CompatImageView ivMore;

  @NonNull
  public final CompatImageView ivTop;

  @NonNull
  public final CompatTextView questionAnswer;

  /**
   * Holds the same object as rootView. Changes made through either field affect the whole item.
   */
  @NonNull
  public final CompatCardView questionBoxCard;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final UserHeadView userHead;

  /**
   * Private; only bind creates instances. questionBoxCard and rootView arrive as the same
   * reference.
   */
  private QuestionListItemOtherQaBinding(@NonNull CompatCardView rootView,
      @NonNull CompatTextView answerTime, @NonNull CompatImageView ivMore,
      @NonNull CompatImageView ivTop, @NonNull CompatTextView questionAnswer,
      @NonNull CompatCardView questionBoxCard, @NonNull CompatTextView questionContent,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.questionAnswer = questionAnswer;
    this.questionBoxCard = questionBoxCard;
    this.questionContent = questionContent;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public CompatCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemOtherQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller decides later where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemOtherQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is left to the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.question_list_item_other_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemOtherQaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block holds six lookups that can fail, plus one assignment that cannot hit the null
    // check.
    missingId: {
      id = R.id.answer_time;
      CompatTextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.iv_more;
      CompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top;
      CompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.question_answer;
      CompatTextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      // The card is the root view itself.
      CompatCardView questionBoxCard = (CompatCardView) rootView;

      // The card step above leaves id unchanged and has no null check. A root that is not a
      // CompatCardView has already failed there with ClassCastException, before this lookup runs.
      id = R.id.question_content;
      CompatTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.user_head;
      // UserHeadView is found the same way as the other children. A view with this ID but of
      // another class throws ClassCastException.
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // This cast repeats the one made for the card, so it cannot fail by this point.
      return new QuestionListItemOtherQaBinding((CompatCardView) rootView, answerTime, ivMore,
          ivTop, questionAnswer, questionBoxCard, questionContent, userHead);
    }
    // The name comes from whichever ID was assigned last before the break, for example
    // R.id.user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
