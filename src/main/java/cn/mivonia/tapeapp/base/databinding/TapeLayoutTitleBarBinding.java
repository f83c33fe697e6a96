/*
 * Binds the tape_layout_title_bar layout: a ConstraintLayout root whose descendants are
 * CompatView, CompatStatusBar, CompatImageView, CompatTextView and MarqueeTextView children. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves eight ids in a
 * fixed order and only then calls the private constructor. Because bind is the constructor's only
 * caller, every public field of a returned binding is non-null.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import cn.mivonia.tapeapp.views.MarqueeTextView;

public final class TapeLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatView bottomLine;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatView titlebarBg;

  @NonNull
  public final CompatImageView titlebarLeftImg;

  @NonNull
  public final CompatTextView titlebarLeftText;

  @NonNull
  public final CompatImageView titlebarRightImg;

  @NonNull
  public final CompatTextView titlebarRightText;

  @NonNull
  public final MarqueeTextView titlebarTitle;

  /**
   * Stores the references without checking them; being private, this constructor can only be
   * reached through bind, which has already rejected nulls.
   */
  private TapeLayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatView bottomLine, @NonNull CompatStatusBar statusBar,
      @NonNull CompatView titlebarBg, @NonNull CompatImageView titlebarLeftImg,
      @NonNull CompatTextView titlebarLeftText, @NonNull CompatImageView titlebarRightImg,
      @NonNull CompatTextView titlebarRightText, @NonNull MarqueeTextView titlebarTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.statusBar = statusBar;
    this.titlebarBg = titlebarBg;
    this.titlebarLeftImg = titlebarLeftImg;
    this.titlebarLeftText = titlebarLeftText;
    this.titlebarRightImg = titlebarRightImg;
    this.titlebarRightText = titlebarRightText;
    this.titlebarTitle = titlebarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation, but attaching is done
    // separately so that inflate returns the root itself. Setting attachToParent to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.tape_layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeLayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches below the root and returns
    // null when no view has the id. The first null breaks out with id still naming that lookup.
    // For example, if titlebar_left_text is absent, the four earlier lookups pass, id equals
    // R.id.titlebar_left_text, and the three later ids are never searched.
    missingId: {
      id = R.id.bottom_line;
      CompatView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titlebar_bg;
      CompatView titlebarBg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBg == null) {
        break missingId;
      }

      id = R.id.titlebar_left_img;
      CompatImageView titlebarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLeftImg == null) {
        break missingId;
      }

      id = R.id.titlebar_left_text;
      CompatTextView titlebarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLeftText == null) {
        break missingId;
      }

      id = R.id.titlebar_right_img;
      CompatImageView titlebarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightImg == null) {
        break missingId;
      }

      id = R.id.titlebar_right_text;
      CompatTextView titlebarRightText = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightText == null) {
        break missingId;
      }

      id = R.id.titlebar_title;
      MarqueeTextView titlebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titlebarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new TapeLayoutTitleBarBinding((ConstraintLayout) rootView, bottomLine, statusBar,
          titlebarBg, titlebarLeftImg, titlebarLeftText, titlebarRightImg, titlebarRightText,
          titlebarTitle);
    }
    // getResourceName turns the int id into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
