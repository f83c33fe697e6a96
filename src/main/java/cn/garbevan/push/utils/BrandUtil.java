package cn.garbevan.push.utils;

import android.os.Build;

public class BrandUtil {

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
