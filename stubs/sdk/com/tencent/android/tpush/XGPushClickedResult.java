/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 * A notification that was clicked or cleared, handed to
 * XGPushBaseReceiver.onNotificationClickedResult (and put in the launch intent as
 * "tag.tpush.NOTIFIC", hence Serializable).
 */
package com.tencent.android.tpush;

public class XGPushClickedResult extends XGPushTextMessage {

    private final long msgId;
    private final int notificationActionType;
    private final String activityName;
    private final int actionType;

    public XGPushClickedResult(long msgId, String title, String content, String customContent,
                               int notificationActionType, String activityName, int actionType) {
        super(title, content, customContent);
        this.msgId = msgId;
        this.notificationActionType = notificationActionType;
        this.activityName = activityName;
        this.actionType = actionType;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return super.toString() + " msgId=" + msgId + ", actionType=" + actionType;
    }
}
