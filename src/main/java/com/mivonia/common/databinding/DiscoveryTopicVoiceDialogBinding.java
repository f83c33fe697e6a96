/*
 * Binds the discovery_topic_voice_dialog layout to typed fields for its top and bottom tips, its
 * cancel and confirm images, and its Lottie recording view. The inflate overloads create the view
 * tree and pass the root to bind. bind resolves the five views in order and throws an error naming
 * the first absent one if any cannot be found.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;
import com.mivonia.common.R;

public final class DiscoveryTopicVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView topicVoiceBottomTip;

  @NonNull
  public final CompatImageView topicVoiceCancel;

  @NonNull
  public final CompatImageView topicVoiceOk;

  @NonNull
  public final PopiLottieView topicVoiceRecord;

  @NonNull
  public final CompatTextView topicVoiceTopTip;

  private DiscoveryTopicVoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView topicVoiceBottomTip, @NonNull CompatImageView topicVoiceCancel,
      @NonNull CompatImageView topicVoiceOk, @NonNull PopiLottieView topicVoiceRecord,
      @NonNull CompatTextView topicVoiceTopTip) {
    this.rootView = rootView;
    this.topicVoiceBottomTip = topicVoiceBottomTip;
    this.topicVoiceCancel = topicVoiceCancel;
    this.topicVoiceOk = topicVoiceOk;
    this.topicVoiceRecord = topicVoiceRecord;
    this.topicVoiceTopTip = topicVoiceTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTopicVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTopicVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.discovery_topic_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTopicVoiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.topic_voice_bottom_tip;
      // findChildViewById searches the children of rootView, not rootView itself.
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

      id = R.id.topic_voice_record;
      // The result is cast to the declared variable type, so a view of another class at this id
      // fails with ClassCastException rather than reaching the missing-view path.
      PopiLottieView topicVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceRecord == null) {
        break missingId;
      }

      id = R.id.topic_voice_top_tip;
      CompatTextView topicVoiceTopTip = ViewBindings.findChildViewById(rootView, id);
      if (topicVoiceTopTip == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout.
      return new DiscoveryTopicVoiceDialogBinding((ConstraintLayout) rootView,
          topicVoiceBottomTip, topicVoiceCancel, topicVoiceOk, topicVoiceRecord, topicVoiceTopTip);
    }
    // getResourceName returns the package:type/entry form; for example, a missing topic_voice_ok
    // yields a message ending in id/topic_voice_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
