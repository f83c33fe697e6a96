/*
 * Binds the question_ask_item layout: thirteen public view fields under a ConstraintLayout root,
 * one of which, clParent, is the root itself. inflate produces the view tree and forwards its root
 * to bind. bind assigns clParent straight from the root and resolves the other twelve by id in
 * declaration order. It returns the binding only if all are found and otherwise throws a
 * NullPointerException with the name of the first missing id.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  /**
   * The same ConstraintLayout that getRoot returns. bind takes it from its argument without an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CompatImageView ivMore;

  @NonNull
  public final CompatTextView questionTitle;

  @NonNull
  public final RCImageView rcImage;

  @NonNull
  public final CompatTextView tvAnswer;

  @NonNull
  public final CompatTextView tvAnswerCount;

  /**
   * Declared as UserHeadView, the same type as userHead. The cast in bind requires the view under
   * tv_dot to be that type.
   */
  @NonNull
  public final UserHeadView tvDot;

  @NonNull
  public final CompatTextView tvTime;

  @NonNull
  public final CompatTextView tvToAnswer;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Typed as plain View, so bind applies no cast and any view class under view_answer_bg is
   * accepted.
   */
  @NonNull
  public final View viewAnswerBg;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private QuestionAskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clParent,
      @NonNull CompatImageView ivMore, @NonNull CompatTextView questionTitle,
      @NonNull RCImageView rcImage, @NonNull CompatTextView tvAnswer,
      @NonNull CompatTextView tvAnswerCount, @NonNull UserHeadView tvDot,
      @NonNull CompatTextView tvTime, @NonNull CompatTextView tvToAnswer,
      @NonNull UserHeadView userHead, @NonNull CompatTextView userName, @NonNull View viewAnswerBg) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clParent = clParent;
    this.ivMore = ivMore;
    this.questionTitle = questionTitle;
    this.rcImage = rcImage;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvDot = tvDot;
    this.tvTime = tvTime;
    this.tvToAnswer = tvToAnswer;
    this.userHead = userHead;
    this.userName = userName;
    this.viewAnswerBg = viewAnswerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only contributes layout params, then calls parent.addView when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static QuestionAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so the break from any failed check reaches the error path
    // with the failing id.
    missingId: {
      id = R.id.cl_answer;
      ConstraintLayout clAnswer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      // The root cannot be missing, so clParent skips the null check, but the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      CompatImageView ivMore = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.question_title;
      CompatTextView questionTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rc_image;
      RCImageView rcImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      CompatTextView tvAnswer = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      CompatTextView tvAnswerCount = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      UserHeadView tvDot = (UserHeadView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CompatTextView tvTime = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_answer;
      CompatTextView tvToAnswer = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToAnswer == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = (UserHeadView) ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_answer_bg;
      // No cast is needed, since findChildViewById already returns View.
      View viewAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerBg == null) {
        break missingId;
      }

      return new QuestionAskItemBinding((ConstraintLayout) rootView, clAnswer, clParent, ivMore,
          questionTitle, rcImage, tvAnswer, tvAnswerCount, tvDot, tvTime, tvToAnswer, userHead,
          userName, viewAnswerBg);
    }
    // Example: if the layout lacks user_head, the lookups up to tv_to_answer succeed and the
    // user_head check breaks with id = R.id.user_head. user_name and view_answer_bg are never
    // searched, and the message names user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
