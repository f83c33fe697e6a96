/*
 * Binds the question_ask_activity layout: a CompatEditView, a TapeTitleBar, two CompatTextViews
 * and a CompatView under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind. bind looks up the five children by id in field order and returns the binding, or throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.TapeTitleBar;

import com.android.question.R;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAskActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView etQuestion;

  @NonNull
  public final TapeTitleBar titleBar;

  @NonNull
  public final CompatTextView tvInviteTips;

  @NonNull
  public final CompatTextView tvWordsNum;

  @NonNull
  public final CompatView viewBg;

  private QuestionAskActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView etQuestion, @NonNull TapeTitleBar titleBar,
      @NonNull CompatTextView tvInviteTips, @NonNull CompatTextView tvWordsNum,
      @NonNull CompatView viewBg) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.titleBar = titleBar;
    this.tvInviteTips = tvInviteTips;
    this.tvWordsNum = tvWordsNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static QuestionAskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and parent.addView runs only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static QuestionAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ask_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_question to view_bg. The first null breaks out with id still holding
    // that lookup's id, and the later views are never searched.
    missingId: {
      id = R.id.et_question;
      CompatEditView etQuestion = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TapeTitleBar titleBar = (TapeTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      CompatTextView tvInviteTips = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      CompatTextView tvWordsNum = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      CompatView viewBg = (CompatView) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new QuestionAskActivityBinding((ConstraintLayout) rootView, etQuestion, titleBar,
          tvInviteTips, tvWordsNum, viewBg);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to the
    // view's resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
