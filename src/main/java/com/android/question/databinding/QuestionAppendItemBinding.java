/*
 * Exposes the views of the question_append_item layout: a multi-image view, a voice view, a link
 * card view, two ConstraintLayout containers and four CompatTextViews under a ConstraintLayout
 * root. Callers get a binding from inflate, which inflates the layout and forwards the root to
 * bind, or they call bind on a view they already have. bind resolves all nine children in a fixed
 * order and stops at the first missing one with a NullPointerException carrying its resource name.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.linkcard.LinkCardView;
import cn.mivonia.tapeapp.views.MultiImagesView;
import cn.mivonia.tapeapp.voice.VoiceView;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAppendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiImagesView answerImageContainer;

  @NonNull
  public final CompatTextView answerText;

  @NonNull
  public final VoiceView answerVoice;

  @NonNull
  public final ConstraintLayout clAnswer;

  /**
   * Found by id from the root like every other field, not from clAnswer, so bind does not depend
   * on how the two containers are nested.
   */
  @NonNull
  public final ConstraintLayout clAnswerVoiceOrImage;

  @NonNull
  public final LinkCardView linkCardView;

  @NonNull
  public final CompatTextView tvAnswerTips;

  @NonNull
  public final CompatTextView tvQuestion;

  @NonNull
  public final CompatTextView tvQuestionLabel;

  private QuestionAppendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiImagesView answerImageContainer, @NonNull CompatTextView answerText,
      @NonNull VoiceView answerVoice, @NonNull ConstraintLayout clAnswer,
      @NonNull ConstraintLayout clAnswerVoiceOrImage, @NonNull LinkCardView linkCardView,
      @NonNull CompatTextView tvAnswerTips, @NonNull CompatTextView tvQuestion,
      @NonNull CompatTextView tvQuestionLabel) {
    this.rootView = rootView;
    this.answerImageContainer = answerImageContainer;
    this.answerText = answerText;
    this.answerVoice = answerVoice;
    this.clAnswer = clAnswer;
    this.clAnswerVoiceOrImage = clAnswerVoiceOrImage;
    this.linkCardView = linkCardView;
    this.tvAnswerTips = tvAnswerTips;
    this.tvQuestion = tvQuestion;
    this.tvQuestionLabel = tvQuestionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAppendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout params, then attaches manually when
   * attachToParent is true. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static QuestionAppendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_append_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAppendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // lookup that returned null.
    missingId: {
      id = R.id.answer_image_container;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // there. The cast throws ClassCastException if the view found under this id has another
      // type.
      MultiImagesView answerImageContainer = (MultiImagesView) ViewBindings.findChildViewById(rootView, id);
      if (answerImageContainer == null) {
        break missingId;
      }

      id = R.id.answer_text;
      CompatTextView answerText = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_voice;
      VoiceView answerVoice = (VoiceView) ViewBindings.findChildViewById(rootView, id);
      if (answerVoice == null) {
        break missingId;
      }

      id = R.id.cl_answer;
      ConstraintLayout clAnswer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_answer_voice_or_image;
      ConstraintLayout clAnswerVoiceOrImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnswerVoiceOrImage == null) {
        break missingId;
      }

      id = R.id.link_card_view;
      LinkCardView linkCardView = (LinkCardView) ViewBindings.findChildViewById(rootView, id);
      if (linkCardView == null) {
        break missingId;
      }

      id = R.id.tv_answer_tips;
      CompatTextView tvAnswerTips = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTips == null) {
        break missingId;
      }

      id = R.id.tv_question;
      CompatTextView tvQuestion = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_label;
      CompatTextView tvQuestionLabel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      return new QuestionAppendItemBinding((ConstraintLayout) rootView, answerImageContainer,
          answerText, answerVoice, clAnswer, clAnswerVoiceOrImage, linkCardView, tvAnswerTips,
          tvQuestion, tvQuestionLabel);
    }
    // Example: if link_card_view is absent, the first five lookups succeed and id still equals
    // R.id.link_card_view when the break lands here. The message then ends with that resource's
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
