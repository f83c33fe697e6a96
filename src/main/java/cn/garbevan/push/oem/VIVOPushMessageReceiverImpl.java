/*
 * Receives vivo push callbacks, logging registration ids and message arrivals, and keeps the "ext"
 * parameter of the last clicked notification in a static field until getParams takes it.
 */
package cn.garbevan.push.oem;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.BasePushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends BasePushMessageReceiver {
    private static final String TAG = VIVOPushMessageReceiverImpl.class.getSimpleName();
    /**
     * Holds the last clicked notification's "ext" value; an empty string means nothing is pending.
     */
    private static String sExt = "";

    /**
     * Read-and-clear: returns the stored value and resets it to "", so a second call before
     * another click yields "".
     */
    public static String getParams() {
        String ext = sExt;
        sExt = "";
        return ext;
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        Log.i(TAG, "onReceiveRegId = " + s);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.i(TAG, "onNotificationMessageClicked upsNotificationMessage " + msg.toString());
        sExt = (String) msg.getParams().get("ext");
    }

    /**
     * 通知到达时触发的接口。
     *
     * @param context  上下文
     * @param upsNotificationMessage PUSH消息
     */
    @Override
    public NotifyArriveCallbackByUser onNotificationMessageArrived(Context context, UPSNotificationMessage upsNotificationMessage) {
        Log.i(TAG, "onNotificationMessageArrived upsNotificationMessage = " + upsNotificationMessage.toString());
        return null;
    }
}
