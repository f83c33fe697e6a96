/*
 * Stand-in for the OPPO (heytap) push SDK (com.heytap.msp.push), which can't be had here: the
 * registry serves no build of it. Only the member the app calls is present. The real call asks
 * OPPO's push service to show its notification-permission prompt; no such service exists here.
 */
package com.heytap.msp.push;

import android.util.Log;

public class HeytapPushManager {

    public static void requestNotificationPermission() {
        Log.d("HeytapPushManager", "requestNotificationPermission: no OPPO push service here");
    }
}
