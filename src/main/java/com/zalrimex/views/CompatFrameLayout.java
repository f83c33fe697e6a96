/*
 * FrameLayout subclass that adds no behaviour; its three constructors pass straight through, so it
 * can be built in code or inflated from XML, with or without a default style attribute.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompatFrameLayout extends FrameLayout {

    public CompatFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CompatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
