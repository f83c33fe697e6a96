/*
 * Gives typed, non-null access to the views of the question_answer_item layout. Both inflate
 * overloads inflate without attaching, optionally add the result to a parent, and then call bind.
 * bind finds each required child under the root in a fixed order and throws, naming the first ID
 * it cannot find. When all are present, bind hands them to the private constructor, and the
 * binding keeps them as final fields alongside the root ConstraintLayout returned by getRoot.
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

import cn.mivonia.tapeapp.views.MultiImagesView;
import cn.mivonia.tapeapp.views.TapeRefreshLayout;
import cn.mivonia.tapeapp.views.UserHeadView;
import cn.mivonia.tapeapp.views.follow.FollowBtn;
import cn.mivonia.tapeapp.voice.VoiceView;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.DrawableCenterTextView;
import com.zalrimex.views.ExpandableTextView;

import libx.android.listview.LibxRecyclerView;

/**
 * Every public field is a descendant of the root; the root itself is reachable only through
 * getRoot.
 */
public final class QuestionAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView answerTime;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clWaitAnswer;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this ID;
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DrawableCenterTextView emptyAnswerTip;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final MultiImagesView imageContainer;

  @NonNull
  public final CompatImageView ivEmptyData;

  @NonNull
  public final CompatImageView moreBtn;

  /**
   * An ExpandableTextView here, while the edit screen's field of the same name is a
   * CompatEditView, so code shared between the two bindings cannot assume one type.
   */
  @NonNull
  public final ExpandableTextView questionAnswer;

  @NonNull
  public final VoiceView questionVoice;

  @NonNull
  public final TapeRefreshLayout refreshQuestionAppend;

  @NonNull
  public final LibxRecyclerView rvQuestionAppend;

  @NonNull
  public final CompatTextView shareLabel;

  @NonNull
  public final CompatImageView shareToMore;

  @NonNull
  public final CompatImageView shareToQq;

  @NonNull
  public final CompatImageView shareToWechatMoment;

  @NonNull
  public final CompatImageView shareToWeibo;

  @NonNull
  public final CompatTextView tvBelongToTips;

  @NonNull
  public final CompatTextView userDesc;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Only stores the views bind found; it performs no null checks, so each field's non-null promise
   * rests on bind.
   */
  private QuestionAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView answerTime, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clWaitAnswer, @NonNull View divider,
      @NonNull DrawableCenterTextView emptyAnswerTip, @NonNull FollowBtn followBtn,
      @NonNull MultiImagesView imageContainer, @NonNull CompatImageView ivEmptyData,
      @NonNull CompatImageView moreBtn, @NonNull ExpandableTextView questionAnswer,
      @NonNull VoiceView questionVoice, @NonNull TapeRefreshLayout refreshQuestionAppend,
      @NonNull LibxRecyclerView rvQuestionAppend, @NonNull CompatTextView shareLabel,
      @NonNull CompatImageView shareToMore, @NonNull CompatImageView shareToQq,
      @NonNull CompatImageView shareToWechatMoment, @NonNull CompatImageView shareToWeibo,
      @NonNull CompatTextView tvBelongToTips, @NonNull CompatTextView userDesc,
      @NonNull UserHeadView userHead, @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.clShare = clShare;
    this.clWaitAnswer = clWaitAnswer;
    this.divider = divider;
    this.emptyAnswerTip = emptyAnswerTip;
    this.followBtn = followBtn;
    this.imageContainer = imageContainer;
    this.ivEmptyData = ivEmptyData;
    this.moreBtn = moreBtn;
    this.questionAnswer = questionAnswer;
    this.questionVoice = questionVoice;
    this.refreshQuestionAppend = refreshQuestionAppend;
    this.rvQuestionAppend = rvQuestionAppend;
    this.shareLabel = shareLabel;
    this.shareToMore = shareToMore;
    this.shareToQq = shareToQq;
    this.shareToWechatMoment = shareToWechatMoment;
    this.shareToWeibo = shareToWeibo;
    this.tvBelongToTips = tvBelongToTips;
    this.userDesc = userDesc;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not applied until a
   * container gives it params; the three-argument form with a parent and false avoids that.
   */
  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the parent is dereferenced for addView;
   * with false the parent is used only for layout params and is never changed.
   */
  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root, which is what bind
    // expects; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.question_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in the order below, so if both follow_btn and user_name are
   * absent only follow_btn is named. A root that is not a ViewGroup makes the first lookup return
   * null. A ViewGroup that is not a ConstraintLayout passes every lookup and then fails with a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its ID still in "id".
    int id;
    // Leaving this block other than by return means a view was missing, because its last statement
    // returns the finished binding.
    missingId: {
      id = R.id.answer_time;
      // findChildViewById searches every depth below the root but never matches the root itself.
      CompatTextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_wait_answer;
      ConstraintLayout clWaitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clWaitAnswer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_answer_tip;
      DrawableCenterTextView emptyAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnswerTip == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.image_container;
      MultiImagesView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty_data;
      CompatImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.more_btn;
      CompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.question_answer;
      ExpandableTextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_voice;
      VoiceView questionVoice = ViewBindings.findChildViewById(rootView, id);
      if (questionVoice == null) {
        break missingId;
      }

      id = R.id.refresh_question_append;
      TapeRefreshLayout refreshQuestionAppend = ViewBindings.findChildViewById(rootView, id);
      if (refreshQuestionAppend == null) {
        break missingId;
      }

      id = R.id.rv_question_append;
      LibxRecyclerView rvQuestionAppend = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionAppend == null) {
        break missingId;
      }

      id = R.id.share_label;
      CompatTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.share_to_more;
      CompatImageView shareToMore = ViewBindings.findChildViewById(rootView, id);
      if (shareToMore == null) {
        break missingId;
      }

      id = R.id.share_to_qq;
      CompatImageView shareToQq = ViewBindings.findChildViewById(rootView, id);
      if (shareToQq == null) {
        break missingId;
      }

      id = R.id.share_to_wechat_moment;
      CompatImageView shareToWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareToWechatMoment == null) {
        break missingId;
      }

      id = R.id.share_to_weibo;
      CompatImageView shareToWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareToWeibo == null) {
        break missingId;
      }

      id = R.id.tv_belong_to_tips;
      CompatTextView tvBelongToTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongToTips == null) {
        break missingId;
      }

      id = R.id.user_desc;
      CompatTextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this is the single cast of the root in this
      // class.
      return new QuestionAnswerItemBinding((ConstraintLayout) rootView, answerTime, clShare,
          clWaitAnswer, divider, emptyAnswerTip, followBtn, imageContainer, ivEmptyData, moreBtn,
          questionAnswer, questionVoice, refreshQuestionAppend, rvQuestionAppend, shareLabel,
          shareToMore, shareToQq, shareToWechatMoment, shareToWeibo, tvBelongToTips, userDesc,
          userHead, userName);
    }
    // The resource name is built from the ID of the failing lookup, so a missing share_to_qq gives
    // a message ending in :id/share_to_qq.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null result, so a binding is either complete or never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
