/*
 * Holds typed references to the five required children of the question_voice_view layout, whose
 * root is an RCConstraintLayout. The two inflate overloads inflate that layout and hand the root
 * to bind, which callers may also use on an existing view. bind finds each child by ID in a fixed
 * order and returns an immutable holder once all are present, or throws naming the first missing
 * one. The two RCImageView fields, the length text, the play image and the animation view are then
 * read straight from the fields.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.zalrimex.views.roundcorner.RCImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionVoiceViewBinding implements ViewBinding {
  @NonNull
  private final RCConstraintLayout rootView;

  @NonNull
  public final RCImageView topicVoiceBg;

  @NonNull
  public final CompatTextView topicVoiceLength;

  @NonNull
  public final CompatImageView topicVoicePlay;

  @NonNull
  public final PopiLottieView voiceAnim;

  @NonNull
  public final RCImageView voiceCover;

  /**
   * Private, so instances only come from bind after all five lookups have succeeded.
   */
  private QuestionVoiceViewBinding(@NonNull RCConstraintLayout rootView,
      @NonNull RCImageView topicVoiceBg, @NonNull CompatTextView topicVoiceLength,
      @NonNull CompatImageView topicVoicePlay, @NonNull PopiLottieView voiceAnim,
      @NonNull RCImageView voiceCover) {
    this.rootView = rootView;
    this.topicVoiceBg = topicVoiceBg;
    this.topicVoiceLength = topicVoiceLength;
    this.topicVoicePlay = topicVoicePlay;
    this.voiceAnim = voiceAnim;
    this.voiceCover = voiceCover;
  }

  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always this layout's
    // root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.question_voice_view, parent, false);
    // attachToParent true with a null parent reaches addView on null, so a parent must be given in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionVoiceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so leaving the block by break keeps the ID of the
    // child that failed. With topic_voice_length absent, for instance, the message reports
    // topic_voice_length even if later children are also absent.
    missingId: {
      id = R.id.topic_voice_bg;
      RCImageView topicVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceBg == null) {
        break missingId;
      }

      id = R.id.topic_voice_length;
      CompatTextView topicVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceLength == null) {
        break missingId;
      }

      id = R.id.topic_voice_play;
      CompatImageView topicVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (topicVoicePlay == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      PopiLottieView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_cover;
      RCImageView voiceCover = ViewBindings.findChildViewById(rootView, id);
      if (voiceCover == null) {
        break missingId;
      }

      // Casting here assumes the layout root is an RCConstraintLayout; a different root type
      // throws ClassCastException.
      return new QuestionVoiceViewBinding((RCConstraintLayout) rootView, topicVoiceBg,
          topicVoiceLength, topicVoicePlay, voiceAnim, voiceCover);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
