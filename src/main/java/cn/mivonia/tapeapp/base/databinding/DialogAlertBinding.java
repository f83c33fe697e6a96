/*
 * View binding for an alert layout with a title, content text and two action texts under a
 * CompatFrameLayout root. inflate creates the view detached, optionally adds it to the parent, and
 * bind resolves the four children, throwing on the first one absent.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code dialog_alert.xml}.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatTextView alertContent;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatTextView cancel;

  @NonNull
  public final CompatTextView other1;

  private DialogAlertBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatTextView alertContent, @NonNull CompatTextView alertTitle,
      @NonNull CompatTextView cancel, @NonNull CompatTextView other1) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertTitle = alertTitle;
    this.cancel = cancel;
    this.other1 = other1;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent still supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves the id of the first missing
    // view; for example, if cancel is absent, other1 is never looked up.
    missingId: {
      id = R.id.alert_content;
      CompatTextView alertContent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CompatTextView alertTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      CompatTextView cancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.other1;
      CompatTextView other1 = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (other1 == null) {
        break missingId;
      }

      // Reached only with all four children found; the root is cast to CompatFrameLayout.
      return new DialogAlertBinding((CompatFrameLayout) rootView, alertContent, alertTitle, cancel,
          other1);
    }
    // The missing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
