/*
 * Inflates login_widget_code_edittext and resolves its CompatEditView plus four CompatTextView
 * children into final fields. bind checks et_actual, then tv_first, tv_forth, tv_second and
 * tv_third in that order, and the first null lookup ends in a NullPointerException carrying that
 * view's resource name. The inflate overloads only produce the root and hand it to bind.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginWidgetCodeEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView etActual;

  @NonNull
  public final CompatTextView tvFirst;

  @NonNull
  public final CompatTextView tvForth;

  @NonNull
  public final CompatTextView tvSecond;

  @NonNull
  public final CompatTextView tvThird;

  private LoginWidgetCodeEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView etActual, @NonNull CompatTextView tvFirst,
      @NonNull CompatTextView tvForth, @NonNull CompatTextView tvSecond,
      @NonNull CompatTextView tvThird) {
    this.rootView = rootView;
    this.etActual = etActual;
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWidgetCodeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWidgetCodeEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for the parent without
    // attaching, so inflate returns the root rather than the parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_widget_code_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWidgetCodeEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID the error reports: a layout lacking both tv_forth and
    // tv_second reports tv_forth, because tv_forth is checked third and the search stops there.
    missingId: {
      id = R.id.et_actual;
      // A view with ID et_actual that is not a CompatEditView triggers ClassCastException here
      // rather than the missing-ID message.
      CompatEditView etActual = (CompatEditView) ViewBindings.findChildViewById(rootView, id);
      if (etActual == null) {
        break missingId;
      }

      id = R.id.tv_first;
      CompatTextView tvFirst = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      CompatTextView tvForth = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      CompatTextView tvSecond = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      CompatTextView tvThird = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      return new LoginWidgetCodeEdittextBinding((ConstraintLayout) rootView, etActual, tvFirst,
          tvForth, tvSecond, tvThird);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
