/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which can't be had here: the registry serves
 * no build of it. Only the members the app calls are present.
 *
 * Signing in with QQ and sharing to QQ or QZone need the QQ app and Tencent's service, neither of
 * which this build can reach, so every login and share is answered at once through its listener
 * with an error (UiError code -6, "QQ SDK not available"): the app's failure path runs, and no
 * success is ever made up.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** The code of the error every request gets here. */
    private static final int ERROR_SDK_UNAVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        answerUnavailable(listener, "login");
        return ERROR_SDK_UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(listener, "shareToQQ");
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(listener, "publishToQzone");
    }

    /**
     * The real SDK hands the QQ app's result to the listener here. No request ever reaches the
     * QQ app, so there is no result to hand over.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void answerUnavailable(IUiListener listener, String what) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_SDK_UNAVAILABLE, "QQ SDK not available",
                    what + " for app " + appId + " needs the QQ open SDK, which this build does not have"));
        }
    }
}
