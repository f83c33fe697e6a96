/*
 * View binding for an area-code picker layout: a list view and a title inside a ConstraintLayout
 * root. inflate produces the view detached, adds it to the parent on request, and passes it to
 * bind, which fails fast when either child is absent.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

/**
 * A view binding class for the layout {@code layout_area_code_picker.xml}.
 */
public final class LayoutAreaCodePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView areaListView;

  @NonNull
  public final CompatTextView title;

  private LayoutAreaCodePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView areaListView, @NonNull CompatTextView title) {
    this.rootView = rootView;
    this.areaListView = areaListView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent provide layout params; the addView below performs attachment
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_area_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaCodePickerBinding bind(@NonNull View rootView) {
    int id;
    // area_list_view is checked before title; a missing view breaks out with its id kept in id.
    missingId: {
      id = R.id.area_list_view;
      LibxRecyclerView areaListView = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (areaListView == null) {
        break missingId;
      }

      id = R.id.title;
      CompatTextView title = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new LayoutAreaCodePickerBinding((ConstraintLayout) rootView, areaListView, title);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
