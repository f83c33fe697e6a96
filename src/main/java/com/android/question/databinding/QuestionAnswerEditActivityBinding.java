/*
 * Gives typed, non-null access to the views of the question_answer_edit_activity layout. Both
 * inflate overloads end in bind. bind looks up each required child by ID in a fixed order, stops
 * at the first one it cannot find and throws; otherwise it passes every view to the private
 * constructor. The finished object holds only final references, so the set of views is fixed once
 * binding succeeds. getRoot returns the root ConstraintLayout, which is also stored in rootLy.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.views.TextStyleLayout;
import cn.mivonia.tapeapp.views.UserHeadView;
import cn.mivonia.tapeapp.voice.VoiceView;

import com.android.question.R;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import libx.android.listview.LibxRecyclerView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * no field can change after that.
 */
public final class QuestionAnswerEditActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return a narrower type than the View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView actionText;

  @NonNull
  public final Space answerBottomSpace;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final CompatView divider;

  @NonNull
  public final CompatImageView ivTop;

  @NonNull
  public final CompatImageView moreBtn;

  @NonNull
  public final CompatEditView questionAnswer;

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

  @NonNull
  public final VoiceView questionVoice;

  @NonNull
  public final CompatImageView replyImage;

  @NonNull
  public final LibxRecyclerView replyImageList;

  @NonNull
  public final CompatImageView replyVoice;

  @NonNull
  public final CompatImageView replyVoiceRemove;

  /**
   * Not found by lookup: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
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
  public final TextStyleLayout txtStyleLy;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatView viewLine;

  /**
   * Stores what bind found without checking anything, so the non-null promise on each field
   * depends on bind having rejected every missing view first.
   */
  private QuestionAnswerEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView actionText, @NonNull Space answerBottomSpace,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayoutCompat content, @NonNull CompatView divider,
      @NonNull CompatImageView ivTop, @NonNull CompatImageView moreBtn,
      @NonNull CompatEditView questionAnswer, @NonNull ConstraintLayout questionAnswerLy,
      @NonNull CompatTextView questionContent, @NonNull CompatTextView questionFrom,
      @NonNull ConstraintLayout questionQaview, @NonNull CompatTextView questionTime,
      @NonNull ConstraintLayout questionTitleLy, @NonNull VoiceView questionVoice,
      @NonNull CompatImageView replyImage, @NonNull LibxRecyclerView replyImageList,
      @NonNull CompatImageView replyVoice, @NonNull CompatImageView replyVoiceRemove,
      @NonNull ConstraintLayout rootLy, @NonNull CompatScrollView scrollView,
      @NonNull TapeTitleBar titlebar, @NonNull CompatTextView tvQuestionDesc,
      @NonNull TextStyleLayout txtStyleLy, @NonNull UserHeadView userHead,
      @NonNull CompatView viewLine) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.answerBottomSpace = answerBottomSpace;
    this.clAction = clAction;
    this.clBottom = clBottom;
    this.content = content;
    this.divider = divider;
    this.ivTop = ivTop;
    this.moreBtn = moreBtn;
    this.questionAnswer = questionAnswer;
    this.questionAnswerLy = questionAnswerLy;
    this.questionContent = questionContent;
    this.questionFrom = questionFrom;
    this.questionQaview = questionQaview;
    this.questionTime = questionTime;
    this.questionTitleLy = questionTitleLy;
    this.questionVoice = questionVoice;
    this.replyImage = replyImage;
    this.replyImageList = replyImageList;
    this.replyVoice = replyVoice;
    this.replyVoiceRemove = replyVoiceRemove;
    this.rootLy = rootLy;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.tvQuestionDesc = tvQuestionDesc;
    this.txtStyleLy = txtStyleLy;
    this.userHead = userHead;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes from XML are ignored until it is added to a container that supplies its own.
   */
  @NonNull
  public static QuestionAnswerEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, or addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static QuestionAnswerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent rather than the new layout and bind would then search the wrong view; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.question_answer_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view in lookup order is reported: if both action_text and view_line are
   * absent, the message names action_text. An absent child ends in a NullPointerException, while a
   * root that is some other ViewGroup ends in a ClassCastException at the rootLy cast.
   */
  @NonNull
  public static QuestionAnswerEditActivityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its ID still in "id".
    int id;
    // The block's last statement returns, so control reaches the code after it only through one of
    // the breaks.
    missingId: {
      id = R.id.action_text;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when the root is not a ViewGroup, so in that case this first lookup already fails and
      // action_text is reported.
      CompatImageView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so the position here decides which of several
      // missing views is reported.
      id = R.id.answer_bottom_space;
      Space answerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (answerBottomSpace == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      CompatView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.question_answer;
      CompatEditView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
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

      id = R.id.question_voice;
      VoiceView questionVoice = ViewBindings.findChildViewById(rootView, id);
      if (questionVoice == null) {
        break missingId;
      }

      id = R.id.reply_image;
      CompatImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.reply_image_list;
      LibxRecyclerView replyImageList = ViewBindings.findChildViewById(rootView, id);
      if (replyImageList == null) {
        break missingId;
      }

      id = R.id.reply_voice;
      CompatImageView replyVoice = ViewBindings.findChildViewById(rootView, id);
      if (replyVoice == null) {
        break missingId;
      }

      id = R.id.reply_voice_remove;
      CompatImageView replyVoiceRemove = ViewBindings.findChildViewById(rootView, id);
      if (replyVoiceRemove == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, because findChildViewById never returns the
      // root; this cast is checked only after the earlier lookups succeed.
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

      id = R.id.txt_style_ly;
      TextStyleLayout txtStyleLy = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleLy == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      CompatView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast once more and so ends up
      // in both rootView and rootLy.
      return new QuestionAnswerEditActivityBinding((ConstraintLayout) rootView, actionText,
          answerBottomSpace, clAction, clBottom, content, divider, ivTop, moreBtn, questionAnswer,
          questionAnswerLy, questionContent, questionFrom, questionQaview, questionTime,
          questionTitleLy, questionVoice, replyImage, replyImageList, replyVoice, replyVoiceRemove,
          rootLy, scrollView, titlebar, tvQuestionDesc, txtStyleLy, userHead, viewLine);
    }
    // getResourceName turns the integer ID left from the break into package:type/entry form, so a
    // missing view_line yields a message ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
