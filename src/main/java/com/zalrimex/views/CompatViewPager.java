package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CompatViewPager extends ViewPager {

    public CompatViewPager(@NonNull Context context) {
        super(context);
    }

    public CompatViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
