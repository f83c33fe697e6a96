/*
 * Binds the question_box_theme_item layout: two RCImageView children and one text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the three children by
 * id and throws if any is absent, so each field of a returned binding is non-null.
 */
package com.android.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.question.R;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;

public final class QuestionBoxThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView themeCover;

  @NonNull
  public final RCImageView themeInCover;

  @NonNull
  public final CompatTextView tvChooseAlbum;

  private QuestionBoxThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView themeCover, @NonNull RCImageView themeInCover,
      @NonNull CompatTextView tvChooseAlbum) {
    this.rootView = rootView;
    this.themeCover = themeCover;
    this.themeInCover = themeInCover;
    this.tvChooseAlbum = tvChooseAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout_ attributes on the root element are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.question_box_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves it at the first absent id in the order
    // theme_cover, theme_in_cover, tv_choose_album; e.g. with only tv_choose_album missing, both
    // image views are found first and the message names tv_choose_album.
    missingId: {
      id = R.id.theme_cover;
      RCImageView themeCover = ViewBindings.findChildViewById(rootView, id);
      if (themeCover == null) {
        break missingId;
      }

      id = R.id.theme_in_cover;
      RCImageView themeInCover = ViewBindings.findChildViewById(rootView, id);
      if (themeInCover == null) {
        break missingId;
      }

      id = R.id.tv_choose_album;
      CompatTextView tvChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAlbum == null) {
        break missingId;
      }

      return new QuestionBoxThemeItemBinding((ConstraintLayout) rootView, themeCover, themeInCover,
          tvChooseAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
