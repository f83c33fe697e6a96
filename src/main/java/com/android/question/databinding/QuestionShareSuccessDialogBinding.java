/*
 * Binds the question_share_success_dialog layout, whose root is a ConstraintLayout, to three image
 * views and three text views. The inflate overloads create the layout and delegate to bind. bind
 * finds each view by id in a fixed order and constructs the binding only when all six exist,
 * otherwise throwing with the name of the first missing id. The binding keeps no state other than
 * these references, which are final.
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

public final class QuestionShareSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the five below are non-null in any returned binding, since bind throws before
   * construction when a lookup fails.
   */
  @NonNull
  public final CompatImageView ivShareBg;

  @NonNull
  public final CompatImageView ivShareClose;

  @NonNull
  public final CompatImageView ivShareHead;

  @NonNull
  public final CompatTextView tvShareBtn;

  @NonNull
  public final CompatTextView tvShareContent;

  @NonNull
  public final CompatTextView tvShareTitle;

  private QuestionShareSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivShareBg, @NonNull CompatImageView ivShareClose,
      @NonNull CompatImageView ivShareHead, @NonNull CompatTextView tvShareBtn,
      @NonNull CompatTextView tvShareContent, @NonNull CompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShareBg = ivShareBg;
    this.ivShareClose = ivShareClose;
    this.ivShareHead = ivShareHead;
    this.tvShareBtn = tvShareBtn;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the root is added to parent explicitly, which then must not be null.
    View root = inflater.inflate(R.layout.question_share_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionShareSuccessDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the failing lookup; for example, if
    // tv_share_btn is absent, the three image lookups succeed and the exception names
    // tv_share_btn.
    missingId: {
      id = R.id.iv_share_bg;
      CompatImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      CompatImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_head;
      CompatImageView ivShareHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHead == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      CompatTextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      CompatTextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      CompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast fails if the layout root is not
      // a ConstraintLayout.
      return new QuestionShareSuccessDialogBinding((ConstraintLayout) rootView, ivShareBg,
          ivShareClose, ivShareHead, tvShareBtn, tvShareContent, tvShareTitle);
    }
    // Looks up the resource name of the failed id so the exception reports a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
