/*
 * Wraps the question box header layout so its six required child views can be reached as typed
 * final fields, with a ConstraintLayout as the root. inflate builds the tree from the layout
 * resource, adds it to a parent only on request, and hands the root to bind. bind looks up each
 * child by id in a fixed order and throws, naming the first missing id, before any instance is
 * created.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.zalrimex.views.roundcorner.RCImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionBoxNewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnShare;

  @NonNull
  public final CompatTextView label;

  @NonNull
  public final RCConstraintLayout questionBoxCard;

  @NonNull
  public final RCImageView questionBoxCardBg;

  @NonNull
  public final CompatTextView questionMessage;

  @NonNull
  public final CompatTextView questionMessageLabel;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private QuestionBoxNewHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnShare, @NonNull CompatTextView label,
      @NonNull RCConstraintLayout questionBoxCard, @NonNull RCImageView questionBoxCardBg,
      @NonNull CompatTextView questionMessage, @NonNull CompatTextView questionMessageLabel) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.label = label;
    this.questionBoxCard = questionBoxCard;
    this.questionBoxCardBg = questionBoxCardBg;
    this.questionMessage = questionMessage;
    this.questionMessageLabel = questionMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params; a true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.question_box_new_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxNewHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when a break leaves the block, id names
      // the view that was not found.
      id = R.id.btn_share;
      CompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.label;
      CompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.question_box_card;
      RCConstraintLayout questionBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxCard == null) {
        break missingId;
      }

      id = R.id.question_box_card_bg;
      // Like the other lookups, this assignment casts to the declared type, so a view with this id
      // of another class throws ClassCastException rather than the missing-view error.
      RCImageView questionBoxCardBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxCardBg == null) {
        break missingId;
      }

      id = R.id.question_message;
      CompatTextView questionMessage = ViewBindings.findChildViewById(rootView, id);
      if (questionMessage == null) {
        break missingId;
      }

      id = R.id.question_message_label;
      CompatTextView questionMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // all six lookups passed.
      return new QuestionBoxNewHeaderLayoutBinding((ConstraintLayout) rootView, btnShare, label,
          questionBoxCard, questionBoxCardBg, questionMessage, questionMessageLabel);
    }
    // For example, if only question_message_label is absent, all five earlier lookups pass and the
    // message ends in ":id/question_message_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
