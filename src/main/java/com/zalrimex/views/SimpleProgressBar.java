/*
 * Progress bar whose one- and two-argument constructors chain into the three-argument one,
 * supplying the platform's horizontal style as the default.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Horizontal progress bar, e.g. the load progress line of a web page.
 */
public class SimpleProgressBar extends ProgressBar {

    public SimpleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute makes it a bar rather
        // than a spinner when inflated from XML; calling the next constructor directly with 0
        // drops that default.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public SimpleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
