package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

/**
 * Framework calls that can throw or misbehave on some devices, wrapped so that they do not crash.
 */
public final class MethodCompat {

    private static final String KEY_FRAGMENTS = "android:support:fragments";
    private static final String KEY_SAVED_STATE_REGISTRY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private MethodCompat() {
    }

    /**
     * Starts the activity; a non-Activity (or null: the Application is used) context adds
     * FLAG_ACTIVITY_NEW_TASK. A failure (no such activity, ...) is logged.
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (context == null) {
            context = AppContext.get();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, null);
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        startActivity(context, new Intent(context == null ? AppContext.get() : context, activityClass), null);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * WebView on Android 5.0/5.1 crashes when built with a context whose configuration was
     * changed by the app (Resources$NotFoundException); a fresh configuration context avoids it.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * Call before super.onCreate: gives the saved state, and the fragment state inside it, the
     * activity's class loader, so that restoring fragments with app Parcelables does not fail
     * with ClassNotFoundException (BadParcelableException).
     */
    public static void fixFragmentHelper(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        ClassLoader loader = activity.getClassLoader();
        savedInstanceState.setClassLoader(loader);
        try {
            Bundle registry = savedInstanceState.getBundle(KEY_SAVED_STATE_REGISTRY);
            if (registry != null) {
                registry.setClassLoader(loader);
                Bundle fragments = registry.getBundle(KEY_FRAGMENTS);
                if (fragments != null) {
                    fragments.setClassLoader(loader);
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
