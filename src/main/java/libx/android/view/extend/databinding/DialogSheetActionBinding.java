/*
 * Binds the dialog_sheet_action layout, whose LinearLayout root must contain one CompatTextView
 * with ID sheet_title. inflate creates the root and hands it to bind, which checks for that child
 * and otherwise throws a NullPointerException naming it.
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

public final class DialogSheetActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatTextView sheetTitle;

  private DialogSheetActionBinding(@NonNull LinearLayout rootView,
      @NonNull CompatTextView sheetTitle) {
    this.rootView = rootView;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout's own root
    // for bind; the view is added by hand, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetActionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.sheet_title;
      CompatTextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogSheetActionBinding((LinearLayout) rootView, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
