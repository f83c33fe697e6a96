/*
 * Measures itself to the status bar height.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.utils.DeviceUtil;

/**
 * Spacer as tall as the status bar, for layouts drawn under a transparent status bar.
 */
public class CompatStatusBar extends View {

    public CompatStatusBar(@NonNull Context context) {
        super(context);
    }

    public CompatStatusBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatStatusBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the height spec is replaced, with an EXACTLY spec of the status bar height; the width
     * is measured as usual. With a status bar 72 px tall, the view measures 72 px whatever its
     * layout height says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DeviceUtil.getStatusBarHeight(), MeasureSpec.EXACTLY));
    }
}
