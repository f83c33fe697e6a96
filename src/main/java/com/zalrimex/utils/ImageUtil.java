package com.zalrimex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Cancels Glide loads and drops the pictures of every ImageView in view's tree (e.g. a list
     * being hidden), so that their bitmaps can be reused.
     */
    public static void releaseImage(View view) {
        if (view instanceof ImageView) {
            Glide.with(view).clear(view);
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseImage(group.getChildAt(i));
            }
        }
    }
}
