package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds the Application for code that has no Context of its own. The Application must call
 * {@link #init(Application)} first thing in its onCreate; until then {@link #get()} is null.
 */
public final class AppContext {

    private static Application sApplication;

    private AppContext() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context get() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * Unwraps ContextWrappers until an Activity is found; null when the chain holds none.
     */
    public static Activity convert2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
