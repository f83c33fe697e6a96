/*
 * Binds a Material TabLayout to a ViewPager2 and draws each tab from a custom layout holding two
 * stacked labels, a normal one and a selected one. Selection is shown by making one label visible
 * and the other invisible rather than restyling a single label, so each label keeps its own text
 * appearance. setTextAppearance stores the two styles and must be called before setViewPager,
 * because the styles are read while the mediator builds the tabs. A selection listener then swaps
 * the labels as the user changes tabs.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.base.adapter.BaseFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TapeTabLayout extends TabLayout {


    /**
     * Style resource ids for the normal and selected labels; the default of 0 keeps the style
     * declared in the tab item layout.
     */
    private int mTextAppearance;
    private int mSelectTextAppearance;

    public TapeTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TapeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the theme's tabStyle attribute as the default style.
        this(context, attrs, R.attr.tabStyle);
    }

    public TapeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextAppearance(int textAppearance, int selectTextAppearance) {
        mTextAppearance = textAppearance;
        mSelectTextAppearance = selectTextAppearance;
    }

    public void setViewPager(ViewPager2 pager, BaseFragmentStateAdapter adapter) {
        // The mediator calls this lambda for each tab position when it is attached and again
        // whenever it rebuilds the tabs. The visible label chosen here therefore follows the
        // pager's current item at that moment.
        TabLayoutMediator mediator = new TabLayoutMediator(
            this,
                pager,
                (tab, position) -> {
                    tab.setCustomView(R.layout.tab_layout_item);
                    tab.setText(adapter.getPageTitle(position));
                    // android.R.id.text1 is the normal label and text_selected is the selected
                    // one; tab_layout_item must contain views with both ids, or these lookups
                    // return null.
                    TextView title = tab.getCustomView().findViewById(android.R.id.text1);
                    TextView selectedTitle = tab.getCustomView().findViewById(R.id.text_selected);
                    if (mTextAppearance != 0) {
                        title.setTextAppearance(getContext(), mTextAppearance);
                    }
                    if (mSelectTextAppearance != 0) {
                        selectedTitle.setTextAppearance(getContext(), mSelectTextAppearance);
                    }
                    // Both labels get the same page title, so swapping their visibility changes
                    // only the style and never the text.
                    title.setText(adapter.getPageTitle(position));
                    selectedTitle.setText(adapter.getPageTitle(position));
                    // INVISIBLE rather than GONE keeps the hidden label measured, so the tab's
                    // size does not depend on which label is showing.
                    if (pager.getCurrentItem() == position) {
                        title.setVisibility(INVISIBLE);
                        selectedTitle.setVisibility(VISIBLE);
                    } else {
                        title.setVisibility(VISIBLE);
                        selectedTitle.setVisibility(INVISIBLE);
                    }
                }
        );
        mediator.attach();
        // Registered after attach, this listener keeps the labels in step with later selections;
        // reselecting a tab needs no change.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {

            }

            @Override
            public void onTabSelected(Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(android.R.id.text1);
                TextView selectedTitle = (TextView) customView.findViewById(R.id.text_selected);
                title.setVisibility(View.INVISIBLE);
                selectedTitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(android.R.id.text1);
                TextView selectedTitle = (TextView) customView.findViewById(R.id.text_selected);
                title.setVisibility(View.VISIBLE);
                selectedTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Empty implementation of all three tab callbacks. Inside this class its simple name hides the
     * Material interface, which is why the listener above names TabLayout.OnTabSelectedListener in
     * full.
     */
    public static class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(Tab tab) {

        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    }
}
