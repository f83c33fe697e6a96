/*
 * Binds the views of the question_choose_permission_dialog layout to typed fields: two image
 * views, four text views and one plain View, all under a ConstraintLayout root. Callers either use
 * one of the inflate overloads, which always finish in bind, or call bind directly on a view tree
 * they already hold. bind looks up each required child by id and builds the binding only when all
 * seven are found. Otherwise it throws, naming the first id it could not find.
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

public final class QuestionChoosePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivAll;

  @NonNull
  public final CompatImageView ivOnlyAsker;

  @NonNull
  public final CompatTextView tvAll;

  @NonNull
  public final CompatTextView tvCancel;

  @NonNull
  public final CompatTextView tvOnlyAsker;

  @NonNull
  public final CompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view is non-null. The constructor only stores the references.
   */
  private QuestionChoosePermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivAll, @NonNull CompatImageView ivOnlyAsker,
      @NonNull CompatTextView tvAll, @NonNull CompatTextView tvCancel,
      @NonNull CompatTextView tvOnlyAsker, @NonNull CompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivOnlyAsker = ivOnlyAsker;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvOnlyAsker = tvOnlyAsker;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionChoosePermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionChoosePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself and
    // not parent. A given parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.question_choose_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionChoosePermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and control breaks
    // out of the block, id names that view. Example: if iv_all is found but iv_only_asker is not,
    // id still holds R.id.iv_only_asker. The message becomes "Missing required view with ID: "
    // followed by a resource name ending in id/iv_only_asker.
    missingId: {
      id = R.id.iv_all;
      CompatImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_only_asker;
      CompatImageView ivOnlyAsker = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyAsker == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_only_asker;
      CompatTextView tvOnlyAsker = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyAsker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type makes this
      // throw ClassCastException.
      return new QuestionChoosePermissionDialogBinding((ConstraintLayout) rootView, ivAll,
          ivOnlyAsker, tvAll, tvCancel, tvOnlyAsker, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
