/*
 * Gives typed access to the four text views of the question_box_real_name_warning_dialog layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks up every
 * required child by id and throws if any is absent, so an instance only exists with all public
 * fields non-null. The fields are final and set once, so a holder can keep the binding for the
 * life of the view tree.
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

public final class QuestionBoxRealNameWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatTextView btnOk;

  @NonNull
  public final CompatTextView shareDesc;

  @NonNull
  public final CompatTextView shareTitle;

  private QuestionBoxRealNameWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatTextView btnOk,
      @NonNull CompatTextView shareDesc, @NonNull CompatTextView shareTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.shareDesc = shareDesc;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxRealNameWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root element are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxRealNameWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, and attaching is left to the
    // next step, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.question_box_real_name_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxRealNameWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view; e.g. with
    // btn_ok missing, id is R.id.btn_ok when the error path runs.
    missingId: {
      id = R.id.btn_cancel;
      CompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.share_desc;
      CompatTextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_title;
      CompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      return new QuestionBoxRealNameWarningDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnOk, shareDesc, shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
