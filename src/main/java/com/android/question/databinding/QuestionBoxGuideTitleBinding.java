/*
 * Holds only the root of the question_box_guide_title layout, since no child views are bound. Both
 * inflate overloads build the root and pass it to bind. bind rejects null, casts the root to
 * ConstraintLayout and stores it as the value returned by getRoot.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.question.R;

public final class QuestionBoxGuideTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QuestionBoxGuideTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_box_guide_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxGuideTitleBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the @NonNull annotation, giving a NullPointerException
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new QuestionBoxGuideTitleBinding((ConstraintLayout) rootView);
  }
}
