/*
 * Binds the question_box_share_layout layout: sixteen required children under a ConstraintLayout
 * root, made of two image views, ten text views and four plain View dividers. Either inflate
 * overload ends in bind, which resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so an instance never has a null field. The
 * private constructor is reached only from bind and the fields are final, so a binding always
 * matches the one tree it was built from.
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
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

public final class QuestionBoxShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatImageView shareGuideCover;

  @NonNull
  public final CompatTextView shareMore;

  @NonNull
  public final CompatTextView shareQq;

  @NonNull
  public final CompatTextView shareTimeline;

  /**
   * Resolved from R.id.share_title, the same id constant the warning dialog binding uses; lookups
   * are scoped to the root each bind call is given, so each binding finds the view inside its own
   * tree.
   */
  @NonNull
  public final CompatTextView shareTitle;

  @NonNull
  public final CompatTextView shareUsercard;

  @NonNull
  public final CompatTextView shareWechat;

  @NonNull
  public final CompatTextView shareWeibo;

  @NonNull
  public final CompatTextView tvCopy;

  @NonNull
  public final CompatTextView tvQuestionBoxAddressTips;

  @NonNull
  public final CompatTextView tvShareUrl;

  /**
   * The four divider fields are plain View, so bind accepts any view class for their ids.
   */
  @NonNull
  public final View viewLineQq;

  @NonNull
  public final View viewLineTimeline;

  @NonNull
  public final View viewLineWechat;

  @NonNull
  public final View viewLineWeibo;

  private QuestionBoxShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivClose, @NonNull CompatImageView shareGuideCover,
      @NonNull CompatTextView shareMore, @NonNull CompatTextView shareQq,
      @NonNull CompatTextView shareTimeline, @NonNull CompatTextView shareTitle,
      @NonNull CompatTextView shareUsercard, @NonNull CompatTextView shareWechat,
      @NonNull CompatTextView shareWeibo, @NonNull CompatTextView tvCopy,
      @NonNull CompatTextView tvQuestionBoxAddressTips, @NonNull CompatTextView tvShareUrl,
      @NonNull View viewLineQq, @NonNull View viewLineTimeline, @NonNull View viewLineWechat,
      @NonNull View viewLineWeibo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareGuideCover = shareGuideCover;
    this.shareMore = shareMore;
    this.shareQq = shareQq;
    this.shareTimeline = shareTimeline;
    this.shareTitle = shareTitle;
    this.shareUsercard = shareUsercard;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.tvCopy = tvCopy;
    this.tvQuestionBoxAddressTips = tvQuestionBoxAddressTips;
    this.tvShareUrl = tvShareUrl;
    this.viewLineQq = viewLineQq;
    this.viewLineTimeline = viewLineTimeline;
    this.viewLineWechat = viewLineWechat;
    this.viewLineWeibo = viewLineWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout_ attributes on the root element are not applied and the result is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching happens below by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.question_box_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any addView, so a layout missing a child is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static QuestionBoxShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return and falls to the error path; id was set just
    // before that lookup, so it names the missing view.
    missingId: {
      id = R.id.iv_close;
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_guide_cover;
      // Each lookup casts to its variable's type, so a view with the right id but another class
      // throws ClassCastException rather than the missing-id exception.
      CompatImageView shareGuideCover = ViewBindings.findChildViewById(rootView, id);
      if (shareGuideCover == null) {
        break missingId;
      }

      id = R.id.share_more;
      CompatTextView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_qq;
      CompatTextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_timeline;
      CompatTextView shareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeline == null) {
        break missingId;
      }

      id = R.id.share_title;
      CompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_usercard;
      CompatTextView shareUsercard = ViewBindings.findChildViewById(rootView, id);
      if (shareUsercard == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      CompatTextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so only the first absent one is reported; e.g. if
      // share_weibo and tv_copy are both missing, the break happens at share_weibo and tv_copy is
      // never searched.
      id = R.id.share_weibo;
      CompatTextView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      CompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_question_box_address_tips;
      CompatTextView tvQuestionBoxAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBoxAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      CompatTextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.view_line_qq;
      View viewLineQq = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQq == null) {
        break missingId;
      }

      id = R.id.view_line_timeline;
      View viewLineTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTimeline == null) {
        break missingId;
      }

      id = R.id.view_line_wechat;
      View viewLineWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWechat == null) {
        break missingId;
      }

      id = R.id.view_line_weibo;
      View viewLineWeibo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWeibo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; that same object is stored as rootView and
      // returned by getRoot.
      return new QuestionBoxShareLayoutBinding((ConstraintLayout) rootView, ivClose,
          shareGuideCover, shareMore, shareQq, shareTimeline, shareTitle, shareUsercard,
          shareWechat, shareWeibo, tvCopy, tvQuestionBoxAddressTips, tvShareUrl, viewLineQq,
          viewLineTimeline, viewLineWechat, viewLineWeibo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
