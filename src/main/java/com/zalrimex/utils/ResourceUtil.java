package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Resource lookups without a Context at hand. They resolve against the activity last passed to
 * {@link #updateResource(Activity)} while it is alive (so colours follow its night mode), else
 * against the Application.
 */
public final class ResourceUtil {

    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    private ResourceUtil() {
    }

    /**
     * Called as each activity starts, making it the context for later lookups.
     */
    public static void updateResource(Activity activity) {
        sCurrent = new WeakReference<>(activity);
    }

    private static Context context() {
        Activity activity = sCurrent.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return AppContext.get();
    }

    public static String getString(int resId, Object... formatArgs) {
        if (formatArgs == null || formatArgs.length == 0) {
            return context().getString(resId);
        }
        return context().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return context().getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    /**
     * Parses "#RRGGBB" / "#AARRGGBB" (or a colour name); -1 when empty or unparsable.
     */
    public static int getColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return -1;
        }
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(context(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(context().getResources(), resId);
    }

    public static boolean isSystemNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode() {
        return isSystemNightMode(context());
    }
}
