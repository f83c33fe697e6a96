/*
 * Shows short toasts from any thread. Each request is handed to Scheduler.runOnMainThread, which
 * passes the text to ToastUtils. Overloads without a context use the application context from
 * AppContext.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.widget.Toast;

import com.zalrimex.thread.Scheduler;

import app.toast.ToastUtils;

/**
 * Short toasts through app.toast.ToastUtils, from any thread (shown on the main thread). Empty
 * text shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        show(AppContext.get(), text);
    }

    public static void show(int resId) {
        show(AppContext.get(), resId);
    }

    public static void show(Context context, int resId) {
        // The resource string is resolved on the calling thread, before the hop to the main
        // thread.
        show(context, context.getString(resId));
    }

    public static void show(final Context context, final CharSequence text) {
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(context, text, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void toastShortMessage(String text) {
        show(text);
    }
}
