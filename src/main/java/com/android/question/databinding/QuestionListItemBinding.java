/*
 * Holds typed references to the eight child views of the question_list_item layout, whose root is
 * a ConstraintLayout, so callers need no repeated ID lookups. Instances come only from bind,
 * either called directly on an existing view or reached through the inflate overloads, which
 * inflate the layout and pass its root to bind. bind checks every child in ID-name order and
 * throws NullPointerException naming the first absent ID, so a binding that is returned has every
 * field set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView batchIc;

  @NonNull
  public final CompatImageView ivMore;

  @NonNull
  public final CompatImageView ivNewTag;

  @NonNull
  public final CompatImageView ivTop;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final CompatTextView questionCount;

  @NonNull
  public final CompatTextView questionFrom;

  @NonNull
  public final CompatTextView questionTime;

  /**
   * Private, so every instance has first passed the lookups in bind. It only stores the
   * references.
   */
  private QuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView batchIc, @NonNull CompatImageView ivMore,
      @NonNull CompatImageView ivNewTag, @NonNull CompatImageView ivTop,
      @NonNull CompatTextView questionContent, @NonNull CompatTextView questionCount,
      @NonNull CompatTextView questionFrom, @NonNull CompatTextView questionTime) {
    this.rootView = rootView;
    this.batchIc = batchIc;
    this.ivMore = ivMore;
    this.ivNewTag = ivNewTag;
    this.ivTop = ivTop;
    this.questionContent = questionContent;
    this.questionCount = questionCount;
    this.questionFrom = questionFrom;
    this.questionTime = questionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent without adding the view. The add happens below, and only when it is asked for.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup in progress, so a missing iv_more, for example, leaves id equal to
    // R.id.iv_more for the message.
    missingId: {
      id = R.id.batch_ic;
      // The result is assigned to a typed local, so a view with this ID but of another class fails
      // with ClassCastException rather than the NullPointerException below.
      CompatImageView batchIc = ViewBindings.findChildViewById(rootView, id);
      if (batchIc == null) {
        break missingId;
      }

      id = R.id.iv_more;
      CompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      CompatImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      CompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.question_content;
      CompatTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_count;
      CompatTextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_from;
      CompatTextView questionFrom = ViewBindings.findChildViewById(rootView, id);
      if (questionFrom == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here.
      return new QuestionListItemBinding((ConstraintLayout) rootView, batchIc, ivMore, ivNewTag,
          ivTop, questionContent, questionCount, questionFrom, questionTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
