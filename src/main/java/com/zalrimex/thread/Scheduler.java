package com.zalrimex.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One main-thread Handler and one background pool shared by the app.
 */
public final class Scheduler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private Scheduler() {
    }

    /**
     * Always queued on the main thread, even when called from it.
     */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void post(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, otherwise queues it there.
     */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void runOnMainThread(Runnable r, long delayMillis) {
        post(r, delayMillis);
    }

    public static void runOnBackground(Runnable r) {
        BACKGROUND.execute(r);
    }

    /**
     * Drops pending main-thread runs of r; background work already queued is not affected.
     */
    public static void removeCallbacks(Runnable r) {
        if (r != null) {
            MAIN.removeCallbacks(r);
        }
    }
}
