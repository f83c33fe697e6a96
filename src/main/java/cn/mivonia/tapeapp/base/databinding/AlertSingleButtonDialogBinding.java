/*
 * View binding for a single-button alert layout rooted in a CompatFrameLayout. inflate builds the
 * view detached, attaches it to the parent only on request, then bind resolves four required
 * children and throws if any is absent.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code alert_single_button_dialog.xml}.
 */
public final class AlertSingleButtonDialogBinding implements ViewBinding {
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatTextView alertLabel;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatTextView tvConfirm;

  /**
   * Only bind calls this constructor, after every child lookup has succeeded.
   */
  private AlertSingleButtonDialogBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatTextView alertLabel, @NonNull CompatTextView alertTitle,
      @NonNull CompatImageView ivClose, @NonNull CompatTextView tvConfirm) {
    this.rootView = rootView;
    this.alertLabel = alertLabel;
    this.alertTitle = alertTitle;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps parent-derived layout params; attachment is explicit below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_single_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSingleButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order label, title, close icon, confirm; the first null breaks out with id
    // holding that view's id, so only one missing view is reported per failure.
    missingId: {
      id = R.id.alert_label;
      CompatTextView alertLabel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CompatTextView alertTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CompatImageView ivClose = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CompatTextView tvConfirm = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root to CompatFrameLayout fails with ClassCastException if the layout's root
      // is another type.
      return new AlertSingleButtonDialogBinding((CompatFrameLayout) rootView, alertLabel,
          alertTitle, ivClose, tvConfirm);
    }
    // The resource name of the missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
