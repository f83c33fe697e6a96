/*
 * Binds the question_publish_activity layout: a ConstraintLayout root and eleven child views,
 * including a CompatEditView, a CompatScrollView, a CompatStatusBar and a UserHeadView. As in the
 * other bindings, both inflate overloads call bind, and bind is the only source of instances. bind
 * looks the IDs up one by one in name order and keeps the current ID in a local variable. The
 * first absent view ends the search with a NullPointerException naming that ID. A returned binding
 * therefore has all eleven fields non-null.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.views.UserHeadView;

import com.android.question.R;
import com.zalrimex.views.CompatCardView;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionPublishActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the exact view passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatCardView baseLy;

  @NonNull
  public final CompatImageView btnBack;

  @NonNull
  public final CompatImageView questionBoxBg;

  @NonNull
  public final CompatTextView questionBoxNotice;

  /**
   * The ID name question_content also appears in question_list_item, where it is a CompatTextView.
   * The R.id constant is the same, so the class expected here comes only from this layout.
   */
  @NonNull
  public final CompatEditView questionContent;

  @NonNull
  public final CompatTextView questionMessage;

  @NonNull
  public final DrawableCenterTextView questionPublish;

  @NonNull
  public final CompatScrollView scrollView;

  @NonNull
  public final CompatStatusBar statusBar;

  /**
   * Found under the same ID, user_head, that question_list_item_other_qa uses. The lookup is
   * confined to this root's own children.
   */
  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Twelve arguments in a fixed order. The call at the end of bind must pass them in the same
   * order, or same-typed views such as btnBack and questionBoxBg would be swapped.
   */
  private QuestionPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatCardView baseLy, @NonNull CompatImageView btnBack,
      @NonNull CompatImageView questionBoxBg, @NonNull CompatTextView questionBoxNotice,
      @NonNull CompatEditView questionContent, @NonNull CompatTextView questionMessage,
      @NonNull DrawableCenterTextView questionPublish, @NonNull CompatScrollView scrollView,
      @NonNull CompatStatusBar statusBar, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.baseLy = baseLy;
    this.btnBack = btnBack;
    this.questionBoxBg = questionBoxBg;
    this.questionBoxNotice = questionBoxNotice;
    this.questionContent = questionContent;
    this.questionMessage = questionMessage;
    this.questionPublish = questionPublish;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent, if given, supplies layout parameters, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.question_publish_activity, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPublishActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With eleven lookups, only the first missing ID in name order is reported. For example, if
    // both base_ly and user_name are absent, base_ly is named.
    missingId: {
      id = R.id.base_ly;
      // The typed local makes a view with this ID but of another class fail with
      // ClassCastException before the null check.
      CompatCardView baseLy = ViewBindings.findChildViewById(rootView, id);
      if (baseLy == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.question_box_bg;
      CompatImageView questionBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBg == null) {
        break missingId;
      }

      id = R.id.question_box_notice;
      CompatTextView questionBoxNotice = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxNotice == null) {
        break missingId;
      }

      id = R.id.question_content;
      // Expects an editable CompatEditView. A CompatTextView under this ID, as in the list item
      // layout, would fail the typed assignment.
      CompatEditView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_message;
      CompatTextView questionMessage = ViewBindings.findChildViewById(rootView, id);
      if (questionMessage == null) {
        break missingId;
      }

      id = R.id.question_publish;
      DrawableCenterTextView questionPublish = ViewBindings.findChildViewById(rootView, id);
      if (questionPublish == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CompatScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Reached only after all eleven lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new QuestionPublishActivityBinding((ConstraintLayout) rootView, baseLy, btnBack,
          questionBoxBg, questionBoxNotice, questionContent, questionMessage, questionPublish,
          scrollView, statusBar, userHead, userName);
    }
    // id holds the failing lookup's ID, turned into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
