/*
 * Reports whether the active network offers internet access. After startWatch, it tells registered
 * listeners when that answer changes. Platform events (the default-network callback from Android
 * N, the connectivity broadcast before that) only trigger a re-check. The re-check runs through
 * Scheduler.runOnMainThread, compares with the last known state, and notifies only when the state
 * flips. Listeners can be added before or after startWatch.
 */
package com.zalrimex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.zalrimex.thread.Scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connectivity state, and (after {@link #startWatch(Context)}) change notifications on the main
 * thread for the listeners added.
 */
public final class NetworkUtil {

    public interface OnConnectChangeListener {
        void onConnectChanged(boolean isConnected);
    }

    /**
     * Copy-on-write, so a listener can add or remove listeners inside onConnectChanged without
     * disturbing the loop in notifyChanged.
     */
    private static final List<OnConnectChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean sWatching;
    /**
     * Boxed, so null means no state is known yet; it is seeded by startWatch and then updated only
     * inside the main-thread re-check.
     */
    private static Boolean sLastConnected;

    private NetworkUtil() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // From Android M the active network's INTERNET capability decides; missing capabilities
        // count as not connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void addChangeListener(OnConnectChangeListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeChangeListener(OnConnectChangeListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Starts listening to connectivity changes (once per process).
     */
    @SuppressWarnings("deprecation")
    public static synchronized void startWatch(Context context) {
        if (sWatching) {
            return;
        }
        sWatching = true;
        // Application context, so the long-lived registration below holds no activity.
        final Context app = context.getApplicationContext();
        // Seeds the baseline, so a first callback that merely confirms the current state notifies
        // nobody.
        sLastConnected = isNetworkAvailable(app);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Registered once per process, guarded by sWatching, and never unregistered.
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    notifyChanged(app);
                }

                @Override
                public void onLost(Network network) {
                    notifyChanged(app);
                }
            });
        } else {
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    notifyChanged(app);
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private static void notifyChanged(final Context context) {
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                boolean connected = isNetworkAvailable(context);
                // An unchanged result is dropped; for example, onLost for one network while
                // another still gives internet produces no event.
                if (sLastConnected != null && sLastConnected == connected) {
                    return;
                }
                sLastConnected = connected;
                for (OnConnectChangeListener l : LISTENERS) {
                    l.onConnectChanged(connected);
                }
            }
        });
    }
}
