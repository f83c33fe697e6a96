/*
 * Gives typed access to the six required child views of the question_bind_dialog layout. Both
 * inflate overloads end in bind, which looks up each child by ID and hands them to the private
 * constructor, so the public final fields never change after construction. If any child is absent,
 * bind throws a NullPointerException naming the missing resource, so a partly filled binding is
 * never returned.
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
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

public final class QuestionBindDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final CompatTextView questionTime;

  @NonNull
  public final CompatTextView tvBind;

  @NonNull
  public final CompatTextView tvNotMyQuestion;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private QuestionBindDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView alertTitle, @NonNull CompatImageView ivClose,
      @NonNull CompatTextView questionContent, @NonNull CompatTextView questionTime,
      @NonNull CompatTextView tvBind, @NonNull CompatTextView tvNotMyQuestion) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.ivClose = ivClose;
    this.questionContent = questionContent;
    this.questionTime = questionTime;
    this.tvBind = tvBind;
    this.tvNotMyQuestion = tvNotMyQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the layout's root are not
    // turned into layout params until the caller adds the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // suited to parent without adding the view. The add happens below only when asked, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.question_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBindDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and reaching the return means all six were found. Lookups run in field order, so
    // when several views are missing only the first is reported.
    missingId: {
      id = R.id.alert_title;
      CompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.question_content;
      CompatTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.tvBind;
      CompatTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvNotMyQuestion;
      CompatTextView tvNotMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMyQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new QuestionBindDialogBinding((ConstraintLayout) rootView, alertTitle, ivClose,
          questionContent, questionTime, tvBind, tvNotMyQuestion);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
