package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One app-wide fan-out of activity lifecycle events to registered
 * {@link SimpleLifecycleCallbacks}. {@link #init()} hooks it into the Application once; it also
 * tells front/background apart by counting started activities.
 */
public final class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();

    private final List<SimpleLifecycleCallbacks> mCallbacks = new CopyOnWriteArrayList<>();
    private boolean mInited;
    private int mStartedCount;

    private ActivityLifecycleHelper() {
    }

    public static ActivityLifecycleHelper get() {
        return INSTANCE;
    }

    /**
     * Registers with the Application; later calls do nothing.
     */
    public void init() {
        if (mInited) {
            return;
        }
        mInited = true;
        Application app = AppContext.getApplication();
        app.registerActivityLifecycleCallbacks(this);
        app.registerComponentCallbacks(this);
    }

    public void register(SimpleLifecycleCallbacks callbacks) {
        if (callbacks != null && !mCallbacks.contains(callbacks)) {
            mCallbacks.add(callbacks);
        }
    }

    public void unregister(SimpleLifecycleCallbacks callbacks) {
        mCallbacks.remove(callbacks);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1) {
            for (SimpleLifecycleCallbacks c : mCallbacks) {
                c.onAppFront();
            }
        }
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityStopped(activity);
        }
        mStartedCount = Math.max(0, mStartedCount - 1);
        if (mStartedCount == 0 && !activity.isChangingConfigurations()) {
            for (SimpleLifecycleCallbacks c : mCallbacks) {
                c.onAppBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onTrimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onWindowFocusChanged(activity, hasFocus);
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onNewIntent(activity, intent);
        }
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        for (SimpleLifecycleCallbacks c : mCallbacks) {
            c.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }
}
