/*
 * Holds typed references to the notify dialog layout's root linear layout and its three text
 * views, made either by inflating the layout or by binding a root that is already inflated. Both
 * inflate overloads end in bind, which looks each child up by ID in a fixed order and throws with
 * that ID's resource name at the first one it cannot find. A binding object therefore exists only
 * when all three views were found.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatTextView;

import libx.android.view.extend.R;

/**
 * Binds R.layout.notify_msg_dialog: title, content and the confirm button.
 */
public final class NotifyMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatTextView alertContent;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatTextView confirm;

  private NotifyMsgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CompatTextView alertContent, @NonNull CompatTextView alertTitle,
      @NonNull CompatTextView confirm) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertTitle = alertTitle;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent still supplies layout
    // parameters. It is then added by addView only when asked, and in that case the parent must
    // not be null.
    View root = inflater.inflate(R.layout.notify_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMsgDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its ID.
    int id;
    // Each failed lookup jumps past the constructor call with id still holding the ID last tried.
    // For example, if alert_title is absent, id is R.id.alert_title when the block is left.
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

      id = R.id.confirm;
      CompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout, which is the type getRoot
      // returns.
      return new NotifyMsgDialogBinding((LinearLayout) rootView, alertContent, alertTitle,
          confirm);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
