package com.zalrimex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 fragment adapter that also offers page titles, for tab layouts.
 */
public abstract class BaseFragmentStateAdapter extends FragmentStateAdapter {

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Empty by default; subclasses that show titles override it.
     */
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
