/*
 * Wraps the question box other layout, whose root view is itself a FrameLayout, and exposes that
 * same object both through getRoot and as the container field. bind does no id lookups, so it
 * fails only on a null root or on a root that is not a FrameLayout.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;

import androidx.viewbinding.ViewBinding;

public final class QuestionBoxOtherActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private QuestionBoxOtherActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.question_box_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxOtherActivityBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs that would otherwise fail on a null root; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object, so views added to container become direct
    // children of the root.
    FrameLayout container = (FrameLayout) rootView;

    return new QuestionBoxOtherActivityBinding((FrameLayout) rootView, container);
  }
}
