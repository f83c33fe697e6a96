package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

    /**
     * Decodes a bitmap resource; any other drawable (shape, vector) is drawn at its intrinsic
     * size, or 1x1 when it has none.
     */
    public static Bitmap getBitmap(int resId) {
        Context context = context();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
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
