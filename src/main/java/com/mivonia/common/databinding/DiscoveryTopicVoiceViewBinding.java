/*
 * Binds the views of the discovery_topic_voice_view layout to typed fields, with an
 * RCConstraintLayout as root. Both inflate methods end in bind, and callers that already hold the
 * root can call bind directly. bind looks up five children by id in a fixed order and builds the
 * holder only when all of them are found; otherwise it throws. The fields are final, so a holder
 * keeps the same view objects for its whole life.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null because bind throws before it reaches the constructor if any lookup
 * fails.
 */
public final class DiscoveryTopicVoiceViewBinding implements ViewBinding {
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

  private DiscoveryTopicVoiceViewBinding(@NonNull RCConstraintLayout rootView,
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
  public static DiscoveryTopicVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTopicVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by addView below, and passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.discovery_topic_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTopicVoiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast requires the layout root to be an RCConstraintLayout; any other root type ends in
      // a ClassCastException.
      return new DiscoveryTopicVoiceViewBinding((RCConstraintLayout) rootView, topicVoiceBg,
          topicVoiceLength, topicVoicePlay, voiceAnim, voiceCover);
    }
    // Example: if topic_voice_bg is found but topic_voice_length is not, id still holds
    // R.id.topic_voice_length, and the message names that resource; voice_anim and voice_cover are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
