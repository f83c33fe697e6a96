/*
 * Binds the question_search_filter_layout layout, whose root is a LinearLayout, to four text
 * views. inflate creates the layout and hands its root to bind, which finds each view by id and
 * throws on the first one missing, so any returned binding has all four references set.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionSearchFilterLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so this layout's root must be a LinearLayout or
   * bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatTextView typeAnswered;

  @NonNull
  public final CompatTextView typeMyAnswered;

  @NonNull
  public final CompatTextView typeMyNew;

  @NonNull
  public final CompatTextView typeNew;

  private QuestionSearchFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CompatTextView typeAnswered, @NonNull CompatTextView typeMyAnswered,
      @NonNull CompatTextView typeMyNew, @NonNull CompatTextView typeNew) {
    this.rootView = rootView;
    this.typeAnswered = typeAnswered;
    this.typeMyAnswered = typeMyAnswered;
    this.typeMyNew = typeMyNew;
    this.typeNew = typeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; the explicit addView
    // below attaches the root when requested, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.question_search_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSearchFilterLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order; if type_my_new is absent, type_answered and type_my_answered
    // have been found, the break leaves id at R.id.type_my_new, and the message names it.
    missingId: {
      id = R.id.type_answered;
      CompatTextView typeAnswered = ViewBindings.findChildViewById(rootView, id);
      if (typeAnswered == null) {
        break missingId;
      }

      id = R.id.type_my_answered;
      CompatTextView typeMyAnswered = ViewBindings.findChildViewById(rootView, id);
      if (typeMyAnswered == null) {
        break missingId;
      }

      id = R.id.type_my_new;
      CompatTextView typeMyNew = ViewBindings.findChildViewById(rootView, id);
      if (typeMyNew == null) {
        break missingId;
      }

      id = R.id.type_new;
      CompatTextView typeNew = ViewBindings.findChildViewById(rootView, id);
      if (typeNew == null) {
        break missingId;
      }

      // Only reached after all four views were found.
      return new QuestionSearchFilterLayoutBinding((LinearLayout) rootView, typeAnswered,
          typeMyAnswered, typeMyNew, typeNew);
    }
    // The failed id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
