/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 *
 * No push service is reachable, so nothing is sent anywhere: registerPush gives this install a
 * token of its own (a random UUID kept in the app's preferences), reports it to the callback and,
 * as the SDK does, to the app's XGPushBaseReceiver; accounts and tags have no service to live on
 * and are only logged (a bound account is reported to its callback). Notifications and channels
 * are the system's.
 */
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    private static final String TAG = "XGPushManager";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token == null) {
            token = UUID.randomUUID().toString();
            XGPushConfig.prefs(context).edit().putString(XGPushConfig.KEY_TOKEN, token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        Intent feedback = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        feedback.setPackage(context.getPackageName());
        feedback.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, XGPushBaseReceiver.SUCCESS);
        feedback.putExtra(XGPushBaseReceiver.EXTRA_RESULT, new XGPushRegisterResult(token));
        context.sendBroadcast(feedback);
    }

    public static void unregisterPush(Context context) {
        XGPushConfig.prefs(context).edit().remove(XGPushConfig.KEY_TOKEN).apply();
    }

    public static void bindAccount(Context context, String account) {
        bindAccount(context, account, null);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        Log.d(TAG, "bindAccount " + account + ": no push service to keep it");
        if (callback != null) {
            callback.onSuccess(account, 0);
        }
    }

    public static void addTags(Context context, String operateName, Set<String> tags) {
        Log.d(TAG, "addTags " + operateName + " " + tags + ": no push service to keep them");
    }

    public static void deleteTags(Context context, String operateName, Set<String> tags) {
        Log.d(TAG, "deleteTags " + operateName + " " + tags + ": no push service to keep them");
    }

    public static void cleanTags(Context context, String operateName) {
        Log.d(TAG, "cleanTags " + operateName + ": no push service to keep them");
    }

    public static void cancelAllNotifaction(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void cancelNotifaction(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void createNotificationChannel(Context context, String channelId, String channelName,
                                                 boolean enableVibration, boolean enableLights,
                                                 boolean enableSound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(enableVibration);
        channel.enableLights(enableLights);
        if (!enableSound) {
            channel.setSound(null, null);
        } else if (soundUri != null) {
            channel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        manager.createNotificationChannel(channel);
    }
}
