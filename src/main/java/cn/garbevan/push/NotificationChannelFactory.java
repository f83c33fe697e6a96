/*
 * Builds a NotificationChannel from an id, display name and importance through one static method.
 */
package cn.garbevan.push;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
