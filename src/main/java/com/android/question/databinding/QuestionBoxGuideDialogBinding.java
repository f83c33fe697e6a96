/*
 * Binds the question_box_guide_dialog layout: a title, three question and answer text pairs, three
 * rounded-corner containers and a confirm button. Either inflate overload creates the root and
 * hands it to bind. bind resolves all eleven children in a fixed order and passes them to the
 * private constructor. If any lookup fails, no binding is built, and a NullPointerException
 * reports the resource name of the first missing view.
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
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;

public final class QuestionBoxGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView answer1;

  @NonNull
  public final CompatTextView answer2;

  @NonNull
  public final CompatTextView answer3;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView question1;

  /**
   * Each questionNLy container is a separate field from its questionN text. Changing one of them
   * in the layout does not affect the other's lookup, but both IDs must stay present.
   */
  @NonNull
  public final RCConstraintLayout question1Ly;

  @NonNull
  public final CompatTextView question2;

  @NonNull
  public final RCConstraintLayout question2Ly;

  @NonNull
  public final CompatTextView question3;

  @NonNull
  public final RCConstraintLayout question3Ly;

  @NonNull
  public final CompatTextView title;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private QuestionBoxGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView answer1, @NonNull CompatTextView answer2,
      @NonNull CompatTextView answer3, @NonNull CompatTextView btnConfirm,
      @NonNull CompatTextView question1, @NonNull RCConstraintLayout question1Ly,
      @NonNull CompatTextView question2, @NonNull RCConstraintLayout question2Ly,
      @NonNull CompatTextView question3, @NonNull RCConstraintLayout question3Ly,
      @NonNull CompatTextView title) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.btnConfirm = btnConfirm;
    this.question1 = question1;
    this.question1Ly = question1Ly;
    this.question2 = question2;
    this.question2Ly = question2Ly;
    this.question3 = question3;
    this.question3Ly = question3Ly;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params. This suits callers that hand the root
    // to a dialog themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, the view is added below,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.question_box_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxGuideDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // The lookup order is answer1, answer2, answer3, btn_confirm, then question1 through
    // question3_ly, then title. The first null breaks out here with id set, so only that one view
    // is named even if later ones are also absent.
    missingId: {
      id = R.id.answer1;
      CompatTextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      CompatTextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer3;
      CompatTextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.question1;
      CompatTextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question1_ly;
      // The generic lookup casts to RCConstraintLayout from the declared type. A different view
      // type under this ID throws ClassCastException at this assignment.
      RCConstraintLayout question1Ly = ViewBindings.findChildViewById(rootView, id);
      if (question1Ly == null) {
        break missingId;
      }

      id = R.id.question2;
      CompatTextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question2_ly;
      RCConstraintLayout question2Ly = ViewBindings.findChildViewById(rootView, id);
      if (question2Ly == null) {
        break missingId;
      }

      id = R.id.question3;
      CompatTextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question3_ly;
      RCConstraintLayout question3Ly = ViewBindings.findChildViewById(rootView, id);
      if (question3Ly == null) {
        break missingId;
      }

      id = R.id.title;
      CompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a ConstraintLayout.
      return new QuestionBoxGuideDialogBinding((ConstraintLayout) rootView, answer1, answer2,
          answer3, btnConfirm, question1, question1Ly, question2, question2Ly, question3,
          question3Ly, title);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
