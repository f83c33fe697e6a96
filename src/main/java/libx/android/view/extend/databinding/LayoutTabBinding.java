/*
 * Binds the layout_tab layout: a ConstraintLayout root with a MsgView, a plain View under
 * title_baseline and a CompatTextView title. Inflation feeds into bind, which checks the three
 * children in turn and builds the binding only when all are present.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.tablayout.widget.MsgView;

import libx.android.view.extend.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  /**
   * Declared as plain View, so a widget of any class under title_baseline satisfies the lookup.
   */
  @NonNull
  public final View titleBaseline;

  @NonNull
  public final CompatTextView tvTabTitle;

  private LayoutTabBinding(@NonNull ConstraintLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull View titleBaseline, @NonNull CompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.titleBaseline = titleBaseline;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching here, after the layout params are applied, keeps root
    // as the layout's own top view and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.title_baseline;
      View titleBaseline = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseline == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      CompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabBinding((ConstraintLayout) rootView, rtvMsgTip, titleBaseline,
          tvTabTitle);
    }
    // Runs only after a break, with id left at the first absent child; lookups go rtv_msg_tip,
    // title_baseline, tv_tab_title, so a missing tip hides any later gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
