/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 * A notification that was shown, handed to XGPushBaseReceiver.onNotificationShowedResult.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult extends XGPushTextMessage {

    private final long msgId;
    private final int notificationActionType;
    private final int pushChannel;
    private final String activity;

    public XGPushShowedResult(long msgId, String title, String content, String customContent,
                              int notificationActionType, int pushChannel, String activity) {
        super(title, content, customContent);
        this.msgId = msgId;
        this.notificationActionType = notificationActionType;
        this.pushChannel = pushChannel;
        this.activity = activity;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    public String getActivity() {
        return activity;
    }

    @Override
    public String toString() {
        return super.toString() + " msgId=" + msgId + ", pushChannel=" + pushChannel;
    }
}
