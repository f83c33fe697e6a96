/*
 * ScrollView that forwards each scroll offset change to one optional OnScrollChanged listener.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompatScrollView extends ScrollView {
    private OnScrollChanged mOnScrollChanged;

    public CompatScrollView(@NonNull Context context) {
        super(context);
    }

    public CompatScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops the callbacks.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }

    /**
     * super runs first, so the ScrollView's own scroll handling is done before the listener sees
     * the change.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChanged {
        /**
         * l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the ones
         * before the change.
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
