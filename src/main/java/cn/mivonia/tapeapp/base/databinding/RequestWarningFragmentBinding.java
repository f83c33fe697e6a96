/*
 * Wraps the root ConstraintLayout of request_warning_fragment and five children: the iv_right
 * image view and the tv_action, tv_button, tv_message and tv_title text views. inflate builds the
 * tree and passes it to bind. bind looks the children up by id in that order and returns a binding
 * of all six views, or throws a NullPointerException naming the first id it failed to find.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

public final class RequestWarningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivRight;

  @NonNull
  public final CompatTextView tvAction;

  @NonNull
  public final CompatTextView tvButton;

  @NonNull
  public final CompatTextView tvMessage;

  @NonNull
  public final CompatTextView tvTitle;

  private RequestWarningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivRight, @NonNull CompatTextView tvAction,
      @NonNull CompatTextView tvButton, @NonNull CompatTextView tvMessage,
      @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvAction = tvAction;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestWarningFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so later ids are not searched after
      // a failure.
      id = R.id.iv_right;
      CompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_action;
      CompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_button;
      CompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RequestWarningFragmentBinding((ConstraintLayout) rootView, ivRight, tvAction,
          tvButton, tvMessage, tvTitle);
    }
    // For example, if tv_message and tv_title are both absent, id here is R.id.tv_message, the
    // first of them checked, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequestWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_warning_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
