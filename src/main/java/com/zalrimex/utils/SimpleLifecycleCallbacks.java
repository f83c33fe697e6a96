package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Empty callbacks to override selectively, for {@link ActivityLifecycleHelper#register}. Besides
 * the activity lifecycle it receives the app going to front or background, memory trims, and the
 * window-focus / new-intent / multi-window events that base activities forward to the helper.
 */
public class SimpleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public SimpleLifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The first activity of the app started (from no started activity).
     */
    public void onAppFront() {
    }

    /**
     * The last started activity stopped (not for a configuration change).
     */
    public void onAppBackground() {
    }

    public void onTrimMemory(int level) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }
}
