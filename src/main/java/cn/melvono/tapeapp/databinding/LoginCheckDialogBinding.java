/*
 * Inflates login_check_dialog and resolves its two required children, a FrameLayout and a
 * CompatView, through the same inflate-then-bind path. bind looks each ID up in order and throws
 * NullPointerException naming the first one missing; otherwise it wraps the root as a
 * ConstraintLayout.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginCheckDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checkViewContainer;

  @NonNull
  public final CompatView dialogBg;

  private LoginCheckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkViewContainer, @NonNull CompatView dialogBg) {
    this.rootView = rootView;
    this.checkViewContainer = checkViewContainer;
    this.dialogBg = dialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below so bind receives the inflated
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // check_view_container is checked before dialog_bg, so if both are absent the message names
    // check_view_container.
    missingId: {
      id = R.id.check_view_container;
      FrameLayout checkViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkViewContainer == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      CompatView dialogBg = (CompatView) ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LoginCheckDialogBinding((ConstraintLayout) rootView, checkViewContainer, dialogBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
