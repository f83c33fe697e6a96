/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 *
 * The token is the one XGPushManager.registerPush made for this install. No vendor channel
 * (Huawei, Xiaomi, OPPO, vivo) exists here, so the switches for them and for the SDK's own log
 * have nothing to act on.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    static final String PREFS = "tpns_stand_in";
    static final String KEY_TOKEN = "token";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The token of this install, or null before the first registerPush. */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    /** The vendor channel's token: none here. */
    public static String getOtherPushToken(Context context) {
        return null;
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void setHuaweiDebug(boolean debug) {
    }
}
