/*
 * Converts between dp and pixels and reports screen sizes, system bar heights and device facts
 * such as SDK level, low-RAM status, brand and a device id. Most lookups go through the resources
 * or system services of AppContext; only the low-memory check and the window-height query use a
 * Context or Activity the caller passes. getDeviceId computes its id once and keeps it in a static
 * field under the class lock, so later calls return the same value without touching settings or
 * preferences.
 */
package com.zalrimex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.UUID;

/**
 * Screen metrics, system bar sizes and device facts.
 */
public final class DeviceUtil {

    /**
     * Set only inside synchronized getDeviceId, after the first lookup.
     */
    private static String sDeviceId;

    private DeviceUtil() {
    }

    private static DisplayMetrics metrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, so 26 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * For Kotlin callers, who cannot pass an Int literal as a Float.
     */
    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int px2dip(int px) {
        // The same rounding in reverse: 27 px at density 2.625 gives 10.29 + 0.5 = 10.79, so 10
        // dp.
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * Width of the area apps draw in (without system decorations).
     */
    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    private static Point realSize() {
        Point size = new Point();
        WindowManager wm = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
        // getRealSize reports the whole panel, unlike the display metrics used by getDisplayWidth
        // and getDisplayHeight.
        wm.getDefaultDisplay().getRealSize(size);
        return size;
    }

    /**
     * Full physical screen width, system bars included.
     */
    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int getScreenHeight() {
        return realSize().y;
    }

    private static int systemDimen(String name) {
        Resources res = AppContext.get().getResources();
        @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a missing system dimen yields 0 instead
        // of a lookup error.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /**
     * Height of the activity's window (its decor view), the reference for measuring how much the
     * soft keyboard covers; the display height before the first layout.
     */
    public static int getAvailableScreenHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int height = decor.getHeight();
        // The decor view is 0 tall until it has been laid out, hence the fallback.
        return height > 0 ? height : getDisplayHeight();
    }

    public static int getAndroidVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * ANDROID_ID, or a random id kept in private preferences where the system gives none.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId() {
        if (sDeviceId != null) {
            return sDeviceId;
        }
        Context context = AppContext.get();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may be null or empty, so a stored fallback id is used instead.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (id == null) {
                // A random UUID without dashes (32 hex characters), written with apply() so it
                // persists across restarts while this call returns at once.
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", id).apply();
            }
        }
        sDeviceId = id;
        return id;
    }

    public static boolean isLowMemoryDevice(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    private static boolean isBrand(String... names) {
        for (String name : names) {
            // Both the manufacturer and the brand are checked, case-insensitively, so a sub-brand
            // such as "redmi" matches even when the manufacturer reads "Xiaomi".
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi", "redmi");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    public static boolean isBrandMeizu() {
        return isBrand("meizu");
    }
}
