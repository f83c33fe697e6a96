/*
 * Binds the question_homepage_activity layout, whose root is itself the frame layout used as the
 * home fragment container. Unlike the other bindings, bind does no child lookups, so it cannot
 * fail over a missing id. Its only checks are a null root and the cast.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.question.R;
import com.zalrimex.views.CompatFrameLayout;

public final class QuestionHomepageActivityBinding implements ViewBinding {
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatFrameLayout homeFragmentContainer;

  private QuestionHomepageActivityBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatFrameLayout homeFragmentContainer) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionHomepageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHomepageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_homepage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHomepageActivityBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so homeFragmentContainer and getRoot() return the same
    // object. If the root is not a CompatFrameLayout, this cast throws ClassCastException.
    CompatFrameLayout homeFragmentContainer = (CompatFrameLayout) rootView;

    return new QuestionHomepageActivityBinding((CompatFrameLayout) rootView,
        homeFragmentContainer);
  }
}
