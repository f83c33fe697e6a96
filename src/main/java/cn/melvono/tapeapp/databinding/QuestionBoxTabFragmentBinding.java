/*
 * Inflates question_box_tab_fragment and resolves a CompatImageView, a TapeTabLayout and a
 * ViewPager2 from it into final fields. The inflate overloads only create the root and pass it to
 * bind. bind checks the three IDs in order and either returns a binding holding all three or
 * throws NullPointerException naming the first absent ID.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.views.TapeTabLayout;

import com.zalrimex.views.CompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionBoxTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivQuestionObtain;

  @NonNull
  public final TapeTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private QuestionBoxTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivQuestionObtain, @NonNull TapeTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivQuestionObtain = ivQuestionObtain;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBoxTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBoxTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params for that parent while
    // returning the root itself; the explicit addView below requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.question_box_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBoxTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_question_obtain;
      CompatImageView ivQuestionObtain = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionObtain == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with ID tab_layout must be a TapeTabLayout; any other class fails the cast here
      // with ClassCastException instead of reaching the missing-ID path.
      TapeTabLayout tabLayout = (TapeTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new QuestionBoxTabFragmentBinding((ConstraintLayout) rootView, ivQuestionObtain,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
