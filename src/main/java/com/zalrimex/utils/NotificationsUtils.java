/*
 * Thin wrappers over NotificationManagerCompat that check whether the app may post notifications
 * and cancel a posted one by id.
 */
package com.zalrimex.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationsUtils {

    private NotificationsUtils() {
    }

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void cancelNotify(Context context, int notifyId) {
        // Cancels the notification posted with this id and no tag.
        NotificationManagerCompat.from(context).cancel(notifyId);
    }
}
