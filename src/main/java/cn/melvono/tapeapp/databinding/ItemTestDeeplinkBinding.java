/*
 * Wraps the item_test_deeplink layout, exposing its ConstraintLayout root and one text view,
 * linkTitle. Inflation creates the tree, and bind checks for that single child, failing with a
 * NullPointerException that names the link_title id when it is missing.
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

public final class ItemTestDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView linkTitle;

  private ItemTestDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView linkTitle) {
    this.rootView = rootView;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestDeeplinkBinding bind(@NonNull View rootView) {
    // The field linkTitle comes from the layout id link_title; if that id is renamed in the
    // layout, this lookup returns null and bind throws.
    int id = R.id.link_title;
    CompatTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
    if (linkTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached with a non-null linkTitle; the root must be a ConstraintLayout for the cast to
    // succeed.
    return new ItemTestDeeplinkBinding((ConstraintLayout) rootView, linkTitle);
  }
}
