package cn.garbevan.push;

import android.util.Log;

/**
 * Hands the push token to the IM SDK for offline pushes. The app has no IM SDK, so the token is
 * only logged.
 */
public class TUIOfflinePushManager {
    private static final String TAG = "TUIOfflinePushManager";

    private static final TUIOfflinePushManager sInstance = new TUIOfflinePushManager();

    public static TUIOfflinePushManager getInstance() {
        return sInstance;
    }

    public void setPushTokenToTIM(String token) {
        Log.d(TAG, "push token=" + token + " (no IM SDK to hand it to)");
    }
}
