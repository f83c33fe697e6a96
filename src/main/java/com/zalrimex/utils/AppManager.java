/*
 * Keeps the activity stack as weak references in creation and resume order, so an activity never
 * reported as destroyed can still be collected; lookups skip cleared references. Its onActivity
 * methods have to be called from outside. Front and background come from ActivityLifecycleHelper,
 * which this class subscribes to when the instance is built, and are passed on to the
 * OnAppListeners. exit sends onAppExit, finishes the activities and schedules the process kill.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.zalrimex.thread.Scheduler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities (fed by the app's lifecycle callbacks, the most recently created
 * or resumed on top), plus app front/background/exit notifications for {@link OnAppListener}s.
 */
public class AppManager {

    public interface OnAppListener {
        void onAppBackground();

        void onAppFront();

        void onAppExit();
    }

    private static final AppManager INSTANCE = new AppManager();

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();
    private final TSimpleDispatcher<OnAppListener> mListeners = new TSimpleDispatcher<>();

    private AppManager() {
        // Runs at class load because INSTANCE is built eagerly; the relay only works once
        // ActivityLifecycleHelper.init has run.
        ActivityLifecycleHelper.get().register(new SimpleLifecycleCallbacks() {
            @Override
            public void onAppFront() {
                mListeners.fireEvent((l, args) -> l.onAppFront());
            }

            @Override
            public void onAppBackground() {
                mListeners.fireEvent((l, args) -> l.onAppBackground());
            }
        });
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empties the app's cache directories (internal and external).
     */
    public static void clearCache() {
        Context context = AppContext.get();
        clearDir(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and clearDir
        // treats that as nothing to clear.
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        // Deletes the children but keeps the directory itself; listFiles returns null for a
        // missing directory or an I/O error.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtil.deleteFile(child);
            }
        }
    }

    public void attachListener(OnAppListener listener) {
        mListeners.attachListener(listener);
    }

    public void detachListener(OnAppListener listener) {
        mListeners.detachListener(listener);
    }

    private synchronized void remove(Activity activity) {
        // Walks backwards so that removing by index does not skip the next entry; cleared
        // references are pruned on the same pass.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity a = mActivities.get(i).get();
            if (a == null || a == activity) {
                mActivities.remove(i);
            }
        }
    }

    private synchronized void moveToTop(Activity activity) {
        // Removing first keeps one entry per activity, so an activity that resumes again moves up
        // instead of appearing twice; the lock is re-entrant, so calling remove inside it is
        // allowed.
        remove(activity);
        mActivities.add(new WeakReference<>(activity));
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }

    /**
     * The top of the stack, finishing or not; null when no activity is alive.
     */
    public synchronized Activity topActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity a = mActivities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /**
     * The topmost activity that is neither finishing nor destroyed, or null.
     */
    public synchronized Activity getAvailableActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity a = mActivities.get(i).get();
            if (a != null && !a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /**
     * Quits the app: tells the listeners, finishes every activity, then ends the process so that
     * the next launch starts afresh.
     */
    public void exit() {
        mListeners.fireEvent((l, args) -> l.onAppExit());
        List<WeakReference<Activity>> copy;
        synchronized (this) {
            // Copied and cleared under the lock so that the activities are finished without
            // holding it; later lifecycle calls then find nothing to remove.
            copy = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (WeakReference<Activity> ref : copy) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        // The 300 ms delay gives the finishing activities time to run their teardown before the
        // process is killed.
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                Process.killProcess(Process.myPid());
            }
        }, 300);
    }
}
