/*
 * Gives typed, direct access to the views of the question_save_activity layout, so callers do not
 * need repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves all nineteen child views by id and calls the private constructor only after every
 * lookup succeeds, so a binding never exists with a view missing. bind can also be called on its
 * own for a hierarchy that was inflated elsewhere. An instance holds only the final references set
 * once at construction.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.android.question.views.AnswerItemView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.CompatTextView;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionSaveActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type, so a layout
   * whose root is anything else fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is non-null in any binding bind
   * returns, because bind throws before construction if a lookup comes back null.
   */
  @NonNull
  public final AnswerItemView answerView;

  @NonNull
  public final CompatTextView btnSave;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clScanCode;

  @NonNull
  public final CompatImageView ivCode;

  @NonNull
  public final ConstraintLayout questionAnswerLy;

  @NonNull
  public final CompatTextView questionContent;

  @NonNull
  public final CompatTextView questionFrom;

  @NonNull
  public final ConstraintLayout questionQaview;

  @NonNull
  public final CompatTextView questionTime;

  @NonNull
  public final ConstraintLayout questionTitleLy;

  @NonNull
  public final CompatScrollView scrollView;

  @NonNull
  public final CompatTextView shareQq;

  @NonNull
  public final CompatTextView shareWechat;

  @NonNull
  public final CompatTextView shareWeibo;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvDesc;

  @NonNull
  public final CompatTextView tvLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameters follow the same order as the lookups there.
   */
  private QuestionSaveActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerItemView answerView, @NonNull CompatTextView btnSave,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clScanCode, @NonNull CompatImageView ivCode,
      @NonNull ConstraintLayout questionAnswerLy, @NonNull CompatTextView questionContent,
      @NonNull CompatTextView questionFrom, @NonNull ConstraintLayout questionQaview,
      @NonNull CompatTextView questionTime, @NonNull ConstraintLayout questionTitleLy,
      @NonNull CompatScrollView scrollView, @NonNull CompatTextView shareQq,
      @NonNull CompatTextView shareWechat, @NonNull CompatTextView shareWeibo,
      @NonNull TapeTitleBar titlebar, @NonNull CompatTextView tvDesc, @NonNull CompatTextView tvLabel) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.btnSave = btnSave;
    this.clParent = clParent;
    this.clSave = clSave;
    this.clScanCode = clScanCode;
    this.ivCode = ivCode;
    this.questionAnswerLy = questionAnswerLy;
    this.questionContent = questionContent;
    this.questionFrom = questionFrom;
    this.questionQaview = questionQaview;
    this.questionTime = questionTime;
    this.questionTitleLy = questionTitleLy;
    this.scrollView = scrollView;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.titlebar = titlebar;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the view given to bind, which for the inflate overloads is the newly inflated top of
   * the layout; this is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place it.
   */
  @NonNull
  public static QuestionSaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become layout parameters for that
    // parent, while attachToRoot is false so the returned view is the layout root and not the
    // parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.question_save_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated hierarchy: each child is looked up by id under rootView in a
   * fixed order, and the first id that is not found ends the search.
   */
  @NonNull
  public static QuestionSaveActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw below with id
    // still holding the failed lookup; for example, if cl_save is absent, the lookups for
    // answer_view, btn_save and cl_parent succeed, id is R.id.cl_save at the break, and the
    // message names cl_save.
    missingId: {
      id = R.id.answer_view;
      AnswerItemView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.cl_scan_code;
      ConstraintLayout clScanCode = ViewBindings.findChildViewById(rootView, id);
      if (clScanCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      CompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.question_answer_ly;
      ConstraintLayout questionAnswerLy = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLy == null) {
        break missingId;
      }

      id = R.id.question_content;
      CompatTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_from;
      CompatTextView questionFrom = ViewBindings.findChildViewById(rootView, id);
      if (questionFrom == null) {
        break missingId;
      }

      id = R.id.question_qaview;
      ConstraintLayout questionQaview = ViewBindings.findChildViewById(rootView, id);
      if (questionQaview == null) {
        break missingId;
      }

      id = R.id.question_time;
      CompatTextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.question_title_ly;
      ConstraintLayout questionTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CompatScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_qq;
      CompatTextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      CompatTextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      CompatTextView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast assumes the root is a
      // ConstraintLayout.
      return new QuestionSaveActivityBinding((ConstraintLayout) rootView, answerView, btnSave,
          clParent, clSave, clScanCode, ivCode, questionAnswerLy, questionContent, questionFrom,
          questionQaview, questionTime, questionTitleLy, scrollView, shareQq, shareWechat,
          shareWeibo, titlebar, tvDesc, tvLabel);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required ids therefore fails here, at bind time, instead of
    // producing a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
