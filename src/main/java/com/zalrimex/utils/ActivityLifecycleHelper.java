/*
 * Keeps one instance that the Application feeds with lifecycle and memory callbacks once init has
 * run, and relays each of them to every registered SimpleLifecycleCallbacks through a dispatcher.
 * Front and background are derived from a count of started activities: the first start raises
 * onAppFront and the last stop raises onAppBackground. A stop caused by a configuration change is
 * remembered, so the recreation that follows is not taken as leaving the app and coming back.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * One app-wide fan-out of activity lifecycle events to registered
 * {@link SimpleLifecycleCallbacks}. {@link #init()} hooks it into the Application once; it also
 * tells front/background apart by counting started activities.
 */
public final class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();

    private final TSimpleDispatcher<SimpleLifecycleCallbacks> mCallbacks = new TSimpleDispatcher<>();
    /**
     * Guards init so the helper is never registered with the Application twice, which would double
     * every event.
     */
    private boolean mInited;
    private int mStartedCount;
    /**
     * Set by each stop from isChangingConfigurations and cleared by the next start.
     */
    private boolean mChangingConfigurations;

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
        // Depends on AppContext.init having run; otherwise the Application here is null.
        Application app = AppContext.getApplication();
        app.registerActivityLifecycleCallbacks(this);
        app.registerComponentCallbacks(this);
    }

    public void register(SimpleLifecycleCallbacks callbacks) {
        mCallbacks.attachListener(callbacks);
    }

    public void unregister(SimpleLifecycleCallbacks callbacks) {
        mCallbacks.detachListener(callbacks);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCallbacks.fireEvent((c, args) -> c.onActivityCreated(activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        // Example: rotating the only activity stops it with the count at 0 and the flag set, so
        // there is no onAppBackground; its recreation starts with the count at 1 but the flag
        // still set, so there is no onAppFront either.
        if (mStartedCount == 1 && !mChangingConfigurations) {
            mCallbacks.fireEvent((c, args) -> c.onAppFront());
        }
        mChangingConfigurations = false;
        mCallbacks.fireEvent((c, args) -> c.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCallbacks.fireEvent((c, args) -> c.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mCallbacks.fireEvent((c, args) -> c.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mCallbacks.fireEvent((c, args) -> c.onActivityStopped(activity));
        // Clamped at zero, so a stop without a matching start, such as one for an activity started
        // before init, cannot make the count negative.
        mStartedCount = Math.max(0, mStartedCount - 1);
        mChangingConfigurations = activity.isChangingConfigurations();
        if (mStartedCount == 0 && !mChangingConfigurations) {
            mCallbacks.fireEvent((c, args) -> c.onAppBackground());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        mCallbacks.fireEvent((c, args) -> c.onActivitySaveInstanceState(activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mCallbacks.fireEvent((c, args) -> c.onActivityDestroyed(activity));
    }

    @Override
    public void onTrimMemory(int level) {
        mCallbacks.fireEvent((c, args) -> c.onTrimMemory(level));
    }

    /**
     * Configuration and low-memory events reach no listener; only onTrimMemory is relayed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    /**
     * These are not framework callbacks: activities or their base class must call this method and
     * the next two themselves.
     */
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        mCallbacks.fireEvent((c, args) -> c.onWindowFocusChanged(activity, hasFocus));
    }

    public void onNewIntent(Activity activity, Intent intent) {
        mCallbacks.fireEvent((c, args) -> c.onNewIntent(activity, intent));
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        mCallbacks.fireEvent((c, args) -> c.onMultiWindowModeChanged(isInMultiWindowMode));
    }
}
