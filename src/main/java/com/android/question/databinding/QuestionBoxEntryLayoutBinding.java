/*
 * Binds the question_box_entry_layout views: an unread tag, a background image with a plain View
 * laid over it, a text button and an arrow image. The inflate overloads delegate to bind. bind
 * checks the five child IDs in order and stores them in final fields, or throws a
 * NullPointerException that names the first ID it could not find.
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
import com.android.question.views.UnreadTagView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

public final class QuestionBoxEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnreadTagView homeQuestionboxUnreadtag;

  @NonNull
  public final CompatImageView questionBoxBg;

  /**
   * Declared as plain View, so any view type with this ID binds without a cast failure.
   */
  @NonNull
  public final View questionBoxBgCover;

  @NonNull
  public final CompatTextView questionBoxBtn;

  @NonNull
  public final CompatImageView questionboxArray;

  /**
   * Private and fed only by bind, which guarantees each argument is non-null.
   */
  private QuestionBoxEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnreadTagView homeQuestionboxUnreadtag, @NonNull CompatImageView questionBoxBg,
      @NonNull View questionBoxBgCover, @NonNull CompatTextView questionBoxBtn,
      @NonNull CompatImageView questionboxArray) {
    this.rootView = rootView;
    this.homeQuestionboxUnreadtag = homeQuestionboxUnreadtag;
    this.questionBoxBg = questionBoxBg;
    this.questionBoxBgCover = questionBoxBgCover;
    this.questionBoxBtn = questionBoxBtn;
    this.questionboxArray = questionboxArray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root fitting layout params. The manual addView below runs
    // only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.question_box_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxEntryLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // On a null lookup, control breaks to the code after this block with id naming that view.
    // Falling through to the return means all five were present.
    missingId: {
      id = R.id.home_questionbox_unreadtag;
      // The declared UnreadTagView type drives the generic cast, so a view of another type under
      // this ID throws ClassCastException rather than yielding null.
      UnreadTagView homeQuestionboxUnreadtag = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionboxUnreadtag == null) {
        break missingId;
      }

      id = R.id.question_box_bg;
      CompatImageView questionBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBg == null) {
        break missingId;
      }

      id = R.id.question_box_bg_cover;
      View questionBoxBgCover = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBgCover == null) {
        break missingId;
      }

      id = R.id.question_box_btn;
      CompatTextView questionBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBtn == null) {
        break missingId;
      }

      id = R.id.questionbox_array;
      CompatImageView questionboxArray = ViewBindings.findChildViewById(rootView, id);
      if (questionboxArray == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuestionBoxEntryLayoutBinding((ConstraintLayout) rootView,
          homeQuestionboxUnreadtag, questionBoxBg, questionBoxBgCover, questionBoxBtn,
          questionboxArray);
    }
    // Converts the failed numeric ID to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
