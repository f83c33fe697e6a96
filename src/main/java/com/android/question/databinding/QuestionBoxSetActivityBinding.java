/*
 * Binds the question_box_set_activity layout: eighteen required child views plus the
 * ConstraintLayout root. Inflation through either inflate overload ends in bind, which resolves
 * each child by id in a fixed order and aborts with a NullPointerException naming the first absent
 * id. A successful bind is the only way to reach the private constructor, so every public field of
 * an instance refers to a view of that one tree.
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
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.zalrimex.views.roundcorner.RCConstraintLayout;

public final class QuestionBoxSetActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView etShareUrl;

  @NonNull
  public final CompatTextView keywordTips;

  @NonNull
  public final CompatTextView questionBoxKeywordCustom;

  @NonNull
  public final CompatEditView questionBoxKeywordCustomEt;

  @NonNull
  public final CompatTextView questionBoxUrl;

  @NonNull
  public final RCConstraintLayout rcShareUrl;

  @NonNull
  public final TapeTitleBar titlebar;

  @NonNull
  public final CompatTextView tvAccountSwitch;

  @NonNull
  public final CompatTextView tvContact;

  @NonNull
  public final CompatTextView tvCopy;

  @NonNull
  public final CompatTextView tvHost;

  @NonNull
  public final CompatTextView tvLogoff;

  @NonNull
  public final CompatTextView tvLogout;

  @NonNull
  public final CompatTextView tvPrivacy;

  @NonNull
  public final CompatTextView tvThird;

  @NonNull
  public final CompatTextView tvUserProtocol;

  @NonNull
  public final CompatView viewLine;

  /**
   * Typed as plain View, so bind accepts any view class for view_line_4, unlike viewLine, which
   * must be a CompatView.
   */
  @NonNull
  public final View viewLine4;

  private QuestionBoxSetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView etShareUrl, @NonNull CompatTextView keywordTips,
      @NonNull CompatTextView questionBoxKeywordCustom,
      @NonNull CompatEditView questionBoxKeywordCustomEt, @NonNull CompatTextView questionBoxUrl,
      @NonNull RCConstraintLayout rcShareUrl, @NonNull TapeTitleBar titlebar,
      @NonNull CompatTextView tvAccountSwitch, @NonNull CompatTextView tvContact,
      @NonNull CompatTextView tvCopy, @NonNull CompatTextView tvHost,
      @NonNull CompatTextView tvLogoff, @NonNull CompatTextView tvLogout,
      @NonNull CompatTextView tvPrivacy, @NonNull CompatTextView tvThird,
      @NonNull CompatTextView tvUserProtocol, @NonNull CompatView viewLine,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.etShareUrl = etShareUrl;
    this.keywordTips = keywordTips;
    this.questionBoxKeywordCustom = questionBoxKeywordCustom;
    this.questionBoxKeywordCustomEt = questionBoxKeywordCustomEt;
    this.questionBoxUrl = questionBoxUrl;
    this.rcShareUrl = rcShareUrl;
    this.titlebar = titlebar;
    this.tvAccountSwitch = tvAccountSwitch;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvHost = tvHost;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvThird = tvThird;
    this.tvUserProtocol = tvUserProtocol;
    this.viewLine = viewLine;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout_ attributes on the root element are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand, so the parent only supplies
    // layout params during inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.question_box_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static QuestionBoxSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, skipping the
    // return; id is assigned before every lookup, so on a break it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.et_share_url;
      // The lookup's result type is taken from the variable, so a view with this id but another
      // class throws ClassCastException instead of breaking.
      CompatEditView etShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (etShareUrl == null) {
        break missingId;
      }

      id = R.id.keyword_tips;
      CompatTextView keywordTips = ViewBindings.findChildViewById(rootView, id);
      if (keywordTips == null) {
        break missingId;
      }

      id = R.id.question_box_keyword_custom;
      CompatTextView questionBoxKeywordCustom = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxKeywordCustom == null) {
        break missingId;
      }

      id = R.id.question_box_keyword_custom_et;
      CompatEditView questionBoxKeywordCustomEt = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxKeywordCustomEt == null) {
        break missingId;
      }

      id = R.id.question_box_url;
      CompatTextView questionBoxUrl = ViewBindings.findChildViewById(rootView, id);
      if (questionBoxUrl == null) {
        break missingId;
      }

      id = R.id.rc_share_url;
      RCConstraintLayout rcShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (rcShareUrl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_account_switch;
      CompatTextView tvAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSwitch == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      CompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Checks run in alphabetical order of the id names, so the message reports the
      // alphabetically first absent one; e.g. with tv_copy and tv_host both missing, the break
      // happens at tv_copy and tv_host is never searched.
      id = R.id.tv_copy;
      CompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_host;
      CompatTextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      CompatTextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      CompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      CompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_third;
      CompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      CompatTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_line;
      CompatView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; the same
      // object becomes rootView.
      return new QuestionBoxSetActivityBinding((ConstraintLayout) rootView, etShareUrl, keywordTips,
          questionBoxKeywordCustom, questionBoxKeywordCustomEt, questionBoxUrl, rcShareUrl,
          titlebar, tvAccountSwitch, tvContact, tvCopy, tvHost, tvLogoff, tvLogout, tvPrivacy,
          tvThird, tvUserProtocol, viewLine, viewLine4);
    }
    // Only reachable by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so a caller that does not catch it fails on any
    // mismatch between this class and the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
