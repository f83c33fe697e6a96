/*
 * Binds the dialog_alert layout, a CompatFrameLayout root holding four CompatTextViews: content,
 * title, cancel and other1. Both inflate overloads end in bind, so every binding is built by the
 * same lookup. That lookup either finds all four children or throws a NullPointerException naming
 * the first absent ID.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatTextView;

import libx.android.view.extend.R;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the concrete layout class.
   */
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

  /**
   * Passes no parent, so the inflated root gets no layout params from any container and is left
   * unattached.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params are applied; attaching is done separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.alert_content;
      CompatTextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      CompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.other1;
      CompatTextView other1 = ViewBindings.findChildViewById(rootView, id);
      if (other1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CompatFrameLayout.
      return new DialogAlertBinding((CompatFrameLayout) rootView, alertContent, alertTitle, cancel,
          other1);
    }
    // id still holds the failing lookup; with cancel and other1 both absent the block stops at
    // cancel, so only cancel's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
