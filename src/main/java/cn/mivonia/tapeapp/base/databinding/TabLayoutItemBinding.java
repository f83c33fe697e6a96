/*
 * Binds a tab item layout with a ConstraintLayout root and four required children: two plain views
 * and two text views. inflate builds the hierarchy and delegates to bind. bind checks the children
 * in order and builds the binding only if all four are present; otherwise it throws with the name
 * of the first missing id.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View redTag;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView textSelected;

  @NonNull
  public final View topRightBase;

  private TabLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull View redTag,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView textSelected,
      @NonNull View topRightBase) {
    this.rootView = rootView;
    this.redTag = redTag;
    this.text1 = text1;
    this.textSelected = textSelected;
    this.topRightBase = topRightBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_tag;
      View redTag = ViewBindings.findChildViewById(rootView, id);
      if (redTag == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the platform's resource class, so the layout
      // must give this text view the framework id rather than an app-defined one.
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_selected;
      AppCompatTextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      id = R.id.top_right_base;
      View topRightBase = ViewBindings.findChildViewById(rootView, id);
      if (topRightBase == null) {
        break missingId;
      }

      return new TabLayoutItemBinding((ConstraintLayout) rootView, redTag, text1, textSelected,
          topRightBase);
    }
    // getResourceName turns the failing id into its full resource name in package:type/entry form,
    // so the message identifies the view. A missing view always ends in this NullPointerException;
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
