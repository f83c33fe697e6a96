/*
 * Binds the topic_text_style_layout layout to typed fields. Its ConstraintLayout root holds a
 * nested ConstraintLayout, a BubbleSeekBar, a Space, nine UserHeadView views (textColor1 to
 * textColor8 plus textColorFlag) and two CompatTextView views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves fourteen ids in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.views.UserHeadView;
import cn.mivonia.tapeapp.views.seekbar.BubbleSeekBar;

import com.zalrimex.views.CompatTextView;

public final class TopicTextStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFontSize;

  @NonNull
  public final BubbleSeekBar fontSeekBar;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final UserHeadView textColor1;

  @NonNull
  public final UserHeadView textColor2;

  @NonNull
  public final UserHeadView textColor3;

  @NonNull
  public final UserHeadView textColor4;

  @NonNull
  public final UserHeadView textColor5;

  @NonNull
  public final UserHeadView textColor6;

  @NonNull
  public final UserHeadView textColor7;

  @NonNull
  public final UserHeadView textColor8;

  @NonNull
  public final UserHeadView textColorFlag;

  @NonNull
  public final CompatTextView tvFontColorTips;

  @NonNull
  public final CompatTextView tvFontSizeTips;

  /**
   * Takes the root plus fourteen child views in the same order bind looks them up. Only bind calls
   * this, and only after all lookups have succeeded.
   */
  private TopicTextStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFontSize, @NonNull BubbleSeekBar fontSeekBar,
      @NonNull Space spaceView, @NonNull UserHeadView textColor1, @NonNull UserHeadView textColor2,
      @NonNull UserHeadView textColor3, @NonNull UserHeadView textColor4,
      @NonNull UserHeadView textColor5, @NonNull UserHeadView textColor6,
      @NonNull UserHeadView textColor7, @NonNull UserHeadView textColor8,
      @NonNull UserHeadView textColorFlag, @NonNull CompatTextView tvFontColorTips,
      @NonNull CompatTextView tvFontSizeTips) {
    this.rootView = rootView;
    this.clFontSize = clFontSize;
    this.fontSeekBar = fontSeekBar;
    this.spaceView = spaceView;
    this.textColor1 = textColor1;
    this.textColor2 = textColor2;
    this.textColor3 = textColor3;
    this.textColor4 = textColor4;
    this.textColor5 = textColor5;
    this.textColor6 = textColor6;
    this.textColor7 = textColor7;
    this.textColor8 = textColor8;
    this.textColorFlag = textColorFlag;
    this.tvFontColorTips = tvFontColorTips;
    this.tvFontSizeTips = tvFontSizeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the XML root are not applied and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets the root get layout params from it. addView is then
    // called separately, so bind receives the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_text_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTextStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to the view that was
    // missing. For example, if only text_color_5 is absent, the lookups for cl_font_size through
    // text_color_4 succeed, id becomes R.id.text_color_5, and the remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.cl_font_size;
      // findChildViewById searches each child's whole subtree. A view nested inside another child,
      // such as inside this inner ConstraintLayout, is therefore found the same way as a direct
      // child, but the root's own id is never matched.
      ConstraintLayout clFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clFontSize == null) {
        break missingId;
      }

      id = R.id.font_seek_bar;
      BubbleSeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.text_color_1;
      UserHeadView textColor1 = ViewBindings.findChildViewById(rootView, id);
      if (textColor1 == null) {
        break missingId;
      }

      id = R.id.text_color_2;
      UserHeadView textColor2 = ViewBindings.findChildViewById(rootView, id);
      if (textColor2 == null) {
        break missingId;
      }

      id = R.id.text_color_3;
      UserHeadView textColor3 = ViewBindings.findChildViewById(rootView, id);
      if (textColor3 == null) {
        break missingId;
      }

      id = R.id.text_color_4;
      UserHeadView textColor4 = ViewBindings.findChildViewById(rootView, id);
      if (textColor4 == null) {
        break missingId;
      }

      id = R.id.text_color_5;
      UserHeadView textColor5 = ViewBindings.findChildViewById(rootView, id);
      if (textColor5 == null) {
        break missingId;
      }

      id = R.id.text_color_6;
      UserHeadView textColor6 = ViewBindings.findChildViewById(rootView, id);
      if (textColor6 == null) {
        break missingId;
      }

      id = R.id.text_color_7;
      UserHeadView textColor7 = ViewBindings.findChildViewById(rootView, id);
      if (textColor7 == null) {
        break missingId;
      }

      id = R.id.text_color_8;
      UserHeadView textColor8 = ViewBindings.findChildViewById(rootView, id);
      if (textColor8 == null) {
        break missingId;
      }

      id = R.id.text_color_flag;
      UserHeadView textColorFlag = ViewBindings.findChildViewById(rootView, id);
      if (textColorFlag == null) {
        break missingId;
      }

      id = R.id.tv_font_color_tips;
      CompatTextView tvFontColorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColorTips == null) {
        break missingId;
      }

      id = R.id.tv_font_size_tips;
      CompatTextView tvFontSizeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new TopicTextStyleLayoutBinding((ConstraintLayout) rootView, clFontSize, fontSeekBar,
          spaceView, textColor1, textColor2, textColor3, textColor4, textColor5, textColor6,
          textColor7, textColor8, textColorFlag, tvFontColorTips, tvFontSizeTips);
    }
    // Reached only through a break. getResourceName renders id as package:id/entry text, for
    // example ending in id/text_color_5 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
