/*
 * Gives typed access to the eleven required views of the question_bind_new_actvity layout. These
 * include a status bar, title bar, user head and name, question title, a shadowed background
 * container and two text buttons. Inflation and binding follow the same path as the other bindings
 * here: inflate creates the root and calls bind, and bind resolves every child ID before the
 * private constructor stores them. A missing child stops binding with a NullPointerException that
 * names that child's resource.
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

import cn.mivonia.tapeapp.effects.shadow.ShadowLayout;
import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

public final class QuestionBindNewActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView btnSkip;

  @NonNull
  public final ShadowLayout cvAnsBg;

  @NonNull
  public final CompatTextView descTitle;

  @NonNull
  public final CompatImageView ivDescBg;

  @NonNull
  public final CompatTextView label;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvQuestionTitle;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Reached only from bind after all eleven lookups succeeded, so every field is non-null for the
   * life of the object.
   */
  private QuestionBindNewActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnConfirm, @NonNull CompatTextView btnSkip,
      @NonNull ShadowLayout cvAnsBg, @NonNull CompatTextView descTitle,
      @NonNull CompatImageView ivDescBg, @NonNull CompatTextView label,
      @NonNull CompatStatusBar statusBar, @NonNull TapeTitleBar titlebar,
      @NonNull CompatTextView tvQuestionTitle, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.cvAnsBg = cvAnsBg;
    this.descTitle = descTitle;
    this.ivDescBg = ivDescBg;
    this.label = label;
    this.statusBar = statusBar;
    this.titlebar = titlebar;
    this.tvQuestionTitle = tvQuestionTitle;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBindNewActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that set the root as content themselves, for example
    // through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBindNewActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.question_bind_new_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBindNewActvityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // The lookups run in a fixed order, and the first null result leaves this block with id set to
    // that view's ID. For example, if btn_skip and label are both absent, only btn_skip appears in
    // the exception.
    missingId: {
      id = R.id.btn_confirm;
      CompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_ans_bg;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // ID of another type fails with ClassCastException on assignment rather than returning null.
      ShadowLayout cvAnsBg = ViewBindings.findChildViewById(rootView, id);
      if (cvAnsBg == null) {
        break missingId;
      }

      id = R.id.desc_title;
      CompatTextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.iv_desc_bg;
      CompatImageView ivDescBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDescBg == null) {
        break missingId;
      }

      id = R.id.label;
      CompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // TapeTitleBar and the other library types are resolved the same way, by ID and declared
      // type only.
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      CompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all children were found.
      return new QuestionBindNewActvityBinding((ConstraintLayout) rootView, btnConfirm, btnSkip,
          cvAnsBg, descTitle, ivDescBg, label, statusBar, titlebar, tvQuestionTitle, userHead,
          userName);
    }
    // Only reached by a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
