/*
 * Wraps the root ConstraintLayout of layout_area_code_picker_item and its area_code and area_text
 * text views. Both inflate overloads build the tree and pass it to bind. bind finds each child by
 * id and returns a binding of all three views, or throws naming the first id it could not find.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatTextView;

public final class LayoutAreaCodePickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView areaCode;

  @NonNull
  public final CompatTextView areaText;

  private LayoutAreaCodePickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView areaCode, @NonNull CompatTextView areaText) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.area_code;
      CompatTextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.area_text;
      CompatTextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAreaCodePickerItemBinding((ConstraintLayout) rootView, areaCode, areaText);
    }
    // id keeps the last id tried, so if both children are absent the message names area_code,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater size the root from the parent, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_area_code_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
