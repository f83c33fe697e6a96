/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 * What happened to a notification, as XGPushClickedResult.getActionType() tells it.
 */
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
