/*
 * Binds the question_list_item_garbage layout: a ConstraintLayout root plus eight child views,
 * found once and kept in final fields. Both inflate overloads end in bind, which looks the IDs up
 * in alphabetical order and stops at the first one that is absent. It reports only that one, by
 * name, in a NullPointerException, so a layout missing several views needs several runs to reveal
 * them all. A returned binding therefore has no null fields.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatCardView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionListItemGarbageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnRollback;

  /**
   * A child ConstraintLayout found by its own ID. It is a different object from rootView, even
   * though both have the same class.
   */
  @NonNull
  public final ConstraintLayout garbageLy;

  @NonNull
  public final CompatTextView questionAnswer;

  @NonNull
  public final CompatCardView questionBoxCard;

  @NonNull
  public final CompatImageView questionTagNew;

  @NonNull
  public final CompatTextView questionTime;

  @NonNull
  public final CompatTextView questionTitle;

  @NonNull
  public final CompatTextView timeLeft;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order must match the call
   * at the end of bind.
   */
  private QuestionListItemGarbageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnRollback, @NonNull ConstraintLayout garbageLy,
      @NonNull CompatTextView questionAnswer, @NonNull CompatCardView questionBoxCard,
      @NonNull CompatImageView questionTagNew, @NonNull CompatTextView questionTime,
      @NonNull CompatTextView questionTitle, @NonNull CompatTextView timeLeft) {
    this.rootView = rootView;
    this.btnRollback = btnRollback;
    this.garbageLy = garbageLy;
    this.questionAnswer = questionAnswer;
    this.questionBoxCard = questionBoxCard;
    this.questionTagNew = questionTagNew;
    this.questionTime = questionTime;
    this.questionTitle = questionTitle;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemGarbageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then has no container
    // layout parameters until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.question_list_item_garbage, parent, false);
    // A null parent combined with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemGarbageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Because lookup stops at the first miss, if both question_time and time_left are absent, only
    // question_time is named. That is the one that comes first.
    missingId: {
      id = R.id.btn_rollback;
      CompatTextView btnRollback = ViewBindings.findChildViewById(rootView, id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.garbage_ly;
      // The lookup is generic and takes its type from the local. A view with this ID that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout garbageLy = ViewBindings.findChildViewById(rootView, id);
      if (garbageLy == null) {
        break missingId;
      }

      id = R.id.question_answer;
      CompatTextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_box_card;
      CompatCardView questionBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxCard == null) {
        break missingId;
      }

      id = R.id.question_tag_new;
      CompatImageView questionTagNew = ViewBindings.findChildViewById(rootView, id);
      if (questionTagNew == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.question_title;
      CompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.time_left;
      CompatTextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      // rootView is cast only after all eight children are found, so a wrong root class is
      // detected only for otherwise complete layouts.
      return new QuestionListItemGarbageBinding((ConstraintLayout) rootView, btnRollback, garbageLy,
          questionAnswer, questionBoxCard, questionTagNew, questionTime, questionTitle, timeLeft);
    }
    // id still holds the failing lookup's ID, for example R.id.garbage_ly if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
