/*
 * Holds typed references to the six required child views of the question_voice_dialog layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be called on a view tree the caller already has. bind looks up each child by ID
 * and builds the holder only when every one is found; otherwise it throws. After that, callers
 * reach the two tip texts, the cancel and ok images and the two PopiLottieView fields directly,
 * without further lookups.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView topicVoiceBottomTip;

  @NonNull
  public final CompatImageView topicVoiceCancel;

  @NonNull
  public final CompatImageView topicVoiceOk;

  @NonNull
  public final CompatTextView topicVoiceTopTip;

  @NonNull
  public final PopiLottieView voicePlay;

  @NonNull
  public final PopiLottieView voiceRecording;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * receives has passed bind's null check.
   */
  private QuestionVoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView topicVoiceBottomTip, @NonNull CompatImageView topicVoiceCancel,
      @NonNull CompatImageView topicVoiceOk, @NonNull CompatTextView topicVoiceTopTip,
      @NonNull PopiLottieView voicePlay, @NonNull PopiLottieView voiceRecording) {
    this.rootView = rootView;
    this.topicVoiceBottomTip = topicVoiceBottomTip;
    this.topicVoiceCancel = topicVoiceCancel;
    this.topicVoiceOk = topicVoiceOk;
    this.topicVoiceTopTip = topicVoiceTopTip;
    this.voicePlay = voicePlay;
    this.voiceRecording = voiceRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is not added anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the value returned is the layout root rather
    // than the parent. The parent is still passed so the root's layout params are generated from
    // it.
    View root = inflater.inflate(R.layout.question_voice_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionVoiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child that was not found. The order of the lookups decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.topic_voice_bottom_tip;
      // findChildViewById returns null when no view with this ID exists under rootView, which
      // sends control to the throw after the block.
      CompatTextView topicVoiceBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceBottomTip == null) {
        break missingId;
      }

      id = R.id.topic_voice_cancel;
      CompatImageView topicVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceCancel == null) {
        break missingId;
      }

      id = R.id.topic_voice_ok;
      CompatImageView topicVoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceOk == null) {
        break missingId;
      }

      id = R.id.topic_voice_top_tip;
      CompatTextView topicVoiceTopTip = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceTopTip == null) {
        break missingId;
      }

      id = R.id.voice_play;
      PopiLottieView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_recording;
      PopiLottieView voiceRecording = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecording == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new QuestionVoiceDialogBinding((ConstraintLayout) rootView, topicVoiceBottomTip,
          topicVoiceCancel, topicVoiceOk, topicVoiceTopTip, voicePlay, voiceRecording);
    }
    // getResourceName turns the numeric ID back into its resource name for the message; for
    // example, a missing cancel image gives a name ending in id/topic_voice_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
