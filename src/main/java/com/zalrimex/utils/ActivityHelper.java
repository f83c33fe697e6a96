package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Lifecycle callbacks (all empty) plus onActivityResult. Either registered directly on an
 * activity, or handed to {@link #transform(Context, ActivityHelper)}, which opens an invisible
 * {@link TransformActivity} that reports its creation and results to the helper: a way to
 * get a FragmentActivity (for dialogs or startActivityForResult) from code that has none.
 */
public class ActivityHelper extends SimpleLifecycleCallbacks {

    public ActivityHelper() {
    }

    /**
     * Starts a TransformActivity driven by helper; the helper usually finishes it when done.
     */
    public static void transform(Context context, ActivityHelper helper) {
        TransformActivity.start(context, helper);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
