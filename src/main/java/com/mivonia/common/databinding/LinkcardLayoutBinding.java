/*
 * Gives typed access to the views of the linkcard_layout layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up six children by id in declaration order and
 * throws a NullPointerException naming the first one it cannot find. The root is an
 * RCConstraintLayout and is returned by getRoot.
 */
package com.mivonia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null and final, because the only constructor call happens after all
 * six lookups have succeeded.
 */
public final class LinkcardLayoutBinding implements ViewBinding {
  @NonNull
  private final RCConstraintLayout rootView;

  @NonNull
  public final RCImageView linkcardBg;

  @NonNull
  public final RCImageView linkcardCover;

  @NonNull
  public final CompatTextView linkcardDescribe;

  @NonNull
  public final CompatTextView linkcardFrom;

  @NonNull
  public final CompatTextView linkcardTitle;

  @NonNull
  public final CompatImageView musicState;

  private LinkcardLayoutBinding(@NonNull RCConstraintLayout rootView,
      @NonNull RCImageView linkcardBg, @NonNull RCImageView linkcardCover,
      @NonNull CompatTextView linkcardDescribe, @NonNull CompatTextView linkcardFrom,
      @NonNull CompatTextView linkcardTitle, @NonNull CompatImageView musicState) {
    this.rootView = rootView;
    this.linkcardBg = linkcardBg;
    this.linkcardCover = linkcardCover;
    this.linkcardDescribe = linkcardDescribe;
    this.linkcardFrom = linkcardFrom;
    this.linkcardTitle = linkcardTitle;
    this.musicState = musicState;
  }

  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is left to the addView below,
    // so the same root is returned either way.
    View root = inflater.inflate(R.layout.linkcard_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkcardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linkcard_bg;
      // Lookups run in the same order as the fields. A missing linkcard_bg is therefore reported
      // even if later views are missing too.
      RCImageView linkcardBg = ViewBindings.findChildViewById(rootView, id);
      if (linkcardBg == null) {
        break missingId;
      }

      id = R.id.linkcard_cover;
      RCImageView linkcardCover = ViewBindings.findChildViewById(rootView, id);
      if (linkcardCover == null) {
        break missingId;
      }

      id = R.id.linkcard_describe;
      CompatTextView linkcardDescribe = ViewBindings.findChildViewById(rootView, id);
      if (linkcardDescribe == null) {
        break missingId;
      }

      id = R.id.linkcard_from;
      CompatTextView linkcardFrom = ViewBindings.findChildViewById(rootView, id);
      if (linkcardFrom == null) {
        break missingId;
      }

      id = R.id.linkcard_title;
      CompatTextView linkcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkcardTitle == null) {
        break missingId;
      }

      id = R.id.music_state;
      CompatImageView musicState = ViewBindings.findChildViewById(rootView, id);
      if (musicState == null) {
        break missingId;
      }

      // The root must be an RCConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LinkcardLayoutBinding((RCConstraintLayout) rootView, linkcardBg, linkcardCover,
          linkcardDescribe, linkcardFrom, linkcardTitle, musicState);
    }
    // The integer id is turned into its resource name so the message reads as the layout id. For
    // example, a missing music_state is reported by that name after the five earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
