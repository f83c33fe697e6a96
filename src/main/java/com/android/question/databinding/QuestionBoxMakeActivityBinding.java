/*
 * Wraps the view tree of the question box make layout so its thirteen required child views can be
 * reached as typed final fields. inflate builds the tree from the layout resource, can add it to a
 * parent, and then passes the root to bind. bind looks up each child by id in a fixed order, and
 * it builds an instance only when every lookup succeeds and the root is a ConstraintLayout.
 * Otherwise it throws before any instance exists. Callers then use the public fields for the
 * children and getRoot for the view to show.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.question.R;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class QuestionBoxMakeActivityBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot; it is the exact view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar alphaSeekbar;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final CompatImageView btnClose;

  @NonNull
  public final CompatTextView btnShare;

  @NonNull
  public final CompatImageView cardBg;

  @NonNull
  public final CompatTextView editBtn;

  @NonNull
  public final CompatEditView messageEt;

  @NonNull
  public final CompatImageView questionBoxBg;

  @NonNull
  public final RCConstraintLayout questionBoxCard;

  @NonNull
  public final LibxRecyclerView questionBoxThemeList;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvCount;

  @NonNull
  public final CompatTextView tvUpdateAlpha;

  /**
   * Private, so the only way to get an instance is bind, after all thirteen lookups have returned
   * non-null views.
   */
  private QuestionBoxMakeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar alphaSeekbar, @NonNull View bottomBg,
      @NonNull CompatImageView btnClose, @NonNull CompatTextView btnShare,
      @NonNull CompatImageView cardBg, @NonNull CompatTextView editBtn,
      @NonNull CompatEditView messageEt, @NonNull CompatImageView questionBoxBg,
      @NonNull RCConstraintLayout questionBoxCard, @NonNull LibxRecyclerView questionBoxThemeList,
      @NonNull CompatStatusBar statusBar, @NonNull CompatTextView tvCount,
      @NonNull CompatTextView tvUpdateAlpha) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.bottomBg = bottomBg;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.cardBg = cardBg;
    this.editBtn = editBtn;
    this.messageEt = messageEt;
    this.questionBoxBg = questionBoxBg;
    this.questionBoxCard = questionBoxCard;
    this.questionBoxThemeList = questionBoxThemeList;
    this.statusBar = statusBar;
    this.tvCount = tvCount;
    this.tvUpdateAlpha = tvUpdateAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind was given, so attaching or displaying it shows every child these
    // fields point to.
    return rootView;
  }

  @NonNull
  public static QuestionBoxMakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxMakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent is used only to build layout params
    // for the root, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.question_box_make_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added before bind runs, so if bind throws, the root has already been
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxMakeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the id of the view being sought in id, so a break
      // reports exactly that view; with several views missing, the first one in this order is
      // named.
      id = R.id.alpha_seekbar;
      // findChildViewById searches the views under rootView; if a view with this id has another
      // class, the assignment to this typed local throws ClassCastException instead of the
      // missing-view error.
      AppCompatSeekBar alphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      CompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_bg;
      CompatImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      CompatTextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.message_et;
      CompatEditView messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.question_box_bg;
      CompatImageView questionBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxBg == null) {
        break missingId;
      }

      id = R.id.question_box_card;
      RCConstraintLayout questionBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxCard == null) {
        break missingId;
      }

      id = R.id.question_box_theme_list;
      LibxRecyclerView questionBoxThemeList = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxThemeList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_update_alpha;
      CompatTextView tvUpdateAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAlpha == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new QuestionBoxMakeActivityBinding((ConstraintLayout) rootView, alphaSeekbar, bottomBg,
          btnClose, btnShare, cardBg, editBtn, messageEt, questionBoxBg, questionBoxCard,
          questionBoxThemeList, statusBar, tvCount, tvUpdateAlpha);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has every earlier view but lacks tv_update_alpha gets a message
    // ending in ":id/tv_update_alpha".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
