/*
 * Handles callbacks from the Tencent push receiver base class. A successful registration passes
 * the device token to TUIOfflinePushManager. A pass-through text message is turned into a local
 * notification whose launch intent carries a jumpUrl read from the message's custom JSON. Shown
 * and clicked notifications are copied into PushMessage objects and reported to PushManager as
 * arrived, opened or dismissed. Unregister and tag results are only logged, the remaining result
 * callbacks do nothing, and the class keeps no fields besides the log tag.
 */
package cn.garbevan.push.tpns;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.garbevan.push.PushManager;
import cn.garbevan.push.PushMessage;
import cn.garbevan.push.PushConstants;
import cn.garbevan.push.R;
import cn.garbevan.push.TUIOfflinePushManager;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class TPNSMessageReceiver extends XGPushBaseReceiver {
    //用于log消息的定位
    public static final String LogTag = "PopiMessageReceiver";

    // 从json中获取自定义参数
    public static String getCustomValue(String customContent, String key, String defaultValue){
        if(TextUtils.isEmpty(customContent)){
            return defaultValue;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                return jsonObject.optString(key, defaultValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Returns null instead of throwing when the content is not a JSON object, which tells
     * showNotification to keep the message's raw title and content.
     */
    private static JSONObject getJson(String content) {
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
    }

    // 根据透传消息构建并展示通知
    private void showNotification(Context context, XGPushTextMessage xgPushTextMessage, String jumpUrl) {
        // Exits early, showing nothing, when the notification service is unavailable.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // On Android 8.0 and later a notification only appears if a channel with this id has been
        // created for the app.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "channel_system");
        String title = xgPushTextMessage.getTitle();
        String content = xgPushTextMessage.getContent();
        // 设置在通知栏首屏显示的文字
        builder.setTicker(context.getString(R.string.push_message_ticker));

        // JSON格式解析，获取定制化的标题、内容
        JSONObject json = getJson(content);
        // JSON content overrides the raw title and text; for {"title":"","content":"Hi"} the title
        // falls back to the app name (or the default title string if that lookup throws) and the
        // text becomes "Hi". Non-JSON content is shown as-is, even with an empty title.
        if(json != null){
            title = json.optString("title", title);
            if (TextUtils.isEmpty(title)) {
                //获取APP名称
                try {
                    title = context.getResources().getString(R.string.app_name);
                } catch (Exception e) {
                    //获取APP名称失败
                    title = context.getString(R.string.push_message_title_default);
                }
            }
            // Without a "content" key the notification text is the whole JSON string that was
            // received.
            content = json.optString("content", content);
        }

        builder.setContentTitle(title);
        builder.setContentText(content);
        // 设置优先级
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // 设置锁屏是否可见
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.popi_notification_ic);
        // 设置下拉窗口栏是否划除
        builder.setAutoCancel(true);
        // 设置下拉窗口栏是否常驻
        builder.setOngoing(false);

        //点击消息弹窗重新拉起APP
        Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent for this package the method returns and no notification is shown
        // at all.
        if(packageIntent == null) return;
        // 往Intent中添加跳转参数
        packageIntent.putExtra("jumpUrl", jumpUrl);

        // 设置意图
        int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ?
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_ONE_SHOT;
        // Using uptime as the request code lets successive notifications normally get separate
        // PendingIntents, each with its own jumpUrl extra, instead of matching an earlier
        // PendingIntent whose extras would be reused.
        int requestCode = (int) SystemClock.uptimeMillis();
        // Android 12 and later require an explicit mutability flag, so FLAG_MUTABLE is added
        // there; FLAG_ONE_SHOT lets the intent be sent only once.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, requestCode, packageIntent, flags);
        builder.setContentIntent(pendingIntent);

        // 展示通知
        Notification notification = builder.build();
        // Uses a null tag and the id from PushManager.getNotificationId(); a notification with the
        // same tag and id replaces one already showing.
        notificationManager.notify(null, PushManager.getNotificationId(), notification);
    }

    /**
     * 反注册的回调
     *
     * @param context 上下文
     * @param errorCode 错误码
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        // A null context ends the callback before anything is logged.
        if (context == null) { return; }
        String text;
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "onUnregisterResult SUCCESS";
        } else {
            text = "onUnregisterResult errorCode=" + errorCode;
        }
        Log.v(LogTag, text);
    }

    /**
     * 设置标签的回调
     *
     * @param context 上下文
     * @param errorCode 错误码
     * @param tagName 标签名
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) { return; }
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            Log.v(LogTag, "\"" + tagName + "\"" + "设置成功");
        } else {
            Log.v(LogTag, "\"" + tagName + "\"" + "设置失败" + "," + "错误码：" + errorCode);
        }
    }

    /**
     * 删除标签的回调
     * @param context 上下文
     * @param errorCode 错误码
     * @param tagName 标签名
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) { return; }
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            Log.v(LogTag, "\"" + tagName + "\"" + "删除成功");
        } else {
            Log.v(LogTag, "\"" + tagName + "\"" + "删除失败" + "," + "错误码：" + errorCode);
        }
    }

    /**
     * 注册的回调
     *
     * @param context      上下文
     * @param errorCode    错误码
     * @param message      注册结果
     */

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Needs both a context and a result; only on success is the token handed to
        // TUIOfflinePushManager, while failures are just logged together with the result.
        if (context == null || message == null) { return; }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "onRegisterResult:" + message;
            String deviceToken = message.getToken();
            TUIOfflinePushManager.getInstance().setPushTokenToTIM(deviceToken);
        } else {
            text = "onRegisterResult：" + "errorCode=" + errorCode + "; message=" + message;
        }
        Log.v(LogTag, text);
    }

    /**
     * 消息点击的回调
     *
     * @param context 上下文
     * @param message 消息点击事件的对象
     */

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        Log.v(LogTag, "onNotifactionClickedResult : " + message);
        // The log above runs for every callback, but the rest only runs when
        // PushConstants.isTPNSChannel is set.
        if (context == null || message == null || !PushConstants.isTPNSChannel) return;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns without reporting if there is no notification service; otherwise every
        // notification of this app is cleared, not just the clicked one, before the event is
        // reported.
        if (notificationManager == null) return;
        // 清除所有通知栏通知
        notificationManager.cancelAll();
        PushMessage pushMessage = new PushMessage();
        long msgid = message.getMsgId();
        // A message id of 0 is stored as an empty string rather than "0"; 12345 becomes "12345".
        pushMessage.msg_id = msgid == 0 ? "" : String.valueOf(msgid);
        pushMessage.title = message.getTitle();
        pushMessage.content = message.getContent();
        pushMessage.customContent = message.getCustomContent();
        pushMessage.notificationActionType = message.getNotificationActionType();
        pushMessage.activity = message.getActivityName();
        pushMessage.update_time = System.currentTimeMillis();
        // Only the clicked and delete action types are reported; any other action type is logged
        // above and dropped, though notifications were already cleared.
        if(message.getActionType() == NotificationAction.clicked.getType()){
            Log.v(LogTag, "通知被打开 :" + message);
            PushManager.notifyMessageOpend(pushMessage);
        } else if(message.getActionType() == NotificationAction.delete.getType()) {
            Log.v(LogTag, "通知被清除 :" + message);
            PushManager.notifyMessageDismissed(pushMessage);
        }
    }

    /**
     * 消息用户通知栏展示回调。
     * @param context 上下文
     * @param message 消息相关信息
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        Log.v(LogTag, "onNotifactionShowedResult :" + message);
        if (context == null || message == null) { return; }
        // Built like the click record, but also copies the push channel and reads the activity
        // through getActivity rather than getActivityName.
        PushMessage pushMessage = new PushMessage();
        long msgid = message.getMsgId();
        // As for clicks, a zero id becomes an empty msg_id.
        pushMessage.msg_id = msgid == 0 ? "" : String.valueOf(msgid);
        pushMessage.title = message.getTitle();
        pushMessage.content = message.getContent();
        pushMessage.pushChannel = message.getPushChannel();
        pushMessage.customContent = message.getCustomContent();
        pushMessage.notificationActionType = message.getNotificationActionType();
        pushMessage.activity = message.getActivity();
        pushMessage.update_time = System.currentTimeMillis();
        // Unlike clicks, arrivals are reported whatever PushConstants.isTPNSChannel is.
        PushManager.notifyMessageArrived(pushMessage);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // 根据透传消息的内容设定业务逻辑
        Log.v(LogTag, "onTextMessage text=" + message.toString());
        String customContent = message.getCustomContent();
        Log.v(LogTag, "onTextMessage customContent=" + customContent);
        String jumpUrl = getCustomValue(customContent, "jumpUrl", "popi://message");
        showNotification(context, message, jumpUrl);
    }

    /**
     * onDeleteAccount.
     * @param context 上下文
     * @param errorCode 错误码
     * @param accountPush 删除账号。
     */
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountPush) {
    }

    /**
     * onDeleteAttribute.
     * @param context 上下文
     * @param errorCode 错误码
     * @param attributeName 删除属性名
     */
    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {
    }

    /**
     * onQueryTags.
     *
     * @param context 上下文
     * @param errorCode 错误码
     */
    @Override
    public void onQueryTagsResult(Context context, int errorCode, String tagName, String count) {
    }

    /**
     * onSetAccount.
     *
     * @param context 上下文
     * @param errorCode 错误码
     * @param msg 添加账号
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String msg) {
    }

    /**
     * onSetAttribute.
     *
     * @param context 上下文
     * @param errorCode 错误码
     * @param msg 设置属性
     */
    @Override
    public void onSetAttributeResult(Context context, int errorCode, String msg) {
    }
}
