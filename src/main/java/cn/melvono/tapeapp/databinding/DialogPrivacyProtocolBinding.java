/*
 * Binds the privacy protocol dialog layout: a cancel button, a confirm button and a content text,
 * all CompatTextView, under a ConstraintLayout root. Callers either inflate it or bind an existing
 * view. Both paths end in bind, which resolves the three IDs in order and constructs the binding
 * only when every one is present. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing ID.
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

public final class DialogPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatTextView btnConfirm;

  @NonNull
  public final CompatTextView protocolContent;

  private DialogPrivacyProtocolBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and then added to parent only when attachToParent is true.
    // That keeps bind's argument the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: cancel, then confirm, then content. The first null result
    // stops the sequence.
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

      // The root cast assumes dialog_privacy_protocol's top view is a ConstraintLayout.
      return new DialogPrivacyProtocolBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          protocolContent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
