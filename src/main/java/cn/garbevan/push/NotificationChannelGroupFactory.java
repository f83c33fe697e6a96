/*
 * Builds a NotificationChannelGroup from an id and a display name through one static method.
 */
package cn.garbevan.push;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupFactory {

    public static NotificationChannelGroup create(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
