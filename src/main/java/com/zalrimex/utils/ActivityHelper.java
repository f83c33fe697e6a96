package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle callbacks (all empty) plus onActivityResult. Either registered directly on an
 * activity, or handed to {@link #transform(Context, ActivityHelper)}, which opens an invisible
 * {@link TransformActivity} that reports its own lifecycle and results to the helper: a way to
 * get a FragmentActivity (for dialogs or startActivityForResult) from code that has none.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    public ActivityHelper() {
    }

    /**
     * Starts a TransformActivity driven by helper; the helper usually finishes it when done.
     */
    public static void transform(Context context, ActivityHelper helper) {
        TransformActivity.start(context, helper);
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

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
