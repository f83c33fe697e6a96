/*
 * Binds the privacy protocol update dialog layout with the same structure as the plain privacy
 * dialog binding: cancel, confirm and content text views under a ConstraintLayout root. The IDs
 * btn_cancel, btn_confirm and protocol_content are the same names. They are resolved inside
 * R.layout.dialog_privacy_protocol_update, so the two bindings never share view instances. inflate
 * hands the fresh root to bind, which either returns a complete binding or throws a
 * NullPointerException that names the missing ID.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyProtocolUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView protocolContent;

  private DialogPrivacyProtocolUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatTextView btnConfirm,
      @NonNull CompatTextView protocolContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.protocolContent = protocolContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the view after inflation, not through the inflater. A
    // true value with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_privacy_protocol_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtocolUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, confirm, content. If both buttons exist but
    // protocol_content does not, the first two succeed and the thrown message names
    // protocol_content.
    missingId: {
      id = R.id.btn_cancel;
      CompatTextView btnCancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CompatTextView btnConfirm = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.protocol_content;
      CompatTextView protocolContent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolContent == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only place a binding is created, and only with
      // all three views non-null.
      return new DialogPrivacyProtocolUpdateBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, protocolContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
