/*
 * Binds the question_box_share_dialog layout, whose ConstraintLayout root holds a single
 * QuestionBoxShareLayout child. Inflation ends in bind, which resolves that child by id and throws
 * a NullPointerException naming the id if it is absent.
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
import com.android.question.share.QuestionBoxShareLayout;

public final class QuestionBoxShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is public while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLy;

  @NonNull
  public final QuestionBoxShareLayout shareLayout;

  private QuestionBoxShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLy, @NonNull QuestionBoxShareLayout shareLayout) {
    this.rootView = rootView;
    this.rootLy = rootLy;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_box_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched, since the child lookup below covers only views
      // beneath it; a root that is not a ConstraintLayout throws ClassCastException here, before
      // any id check.
      ConstraintLayout rootLy = (ConstraintLayout) rootView;

      id = R.id.share_layout;
      // The only required child; if it is missing, id already holds R.id.share_layout for the
      // message.
      QuestionBoxShareLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new QuestionBoxShareDialogBinding((ConstraintLayout) rootView, rootLy, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
