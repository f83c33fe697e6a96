/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 *
 * The base of the app's push receiver. It is a plain BroadcastReceiver (declared in the app's
 * manifest for the two actions below) that hands each broadcast to the matching callback:
 * - ACTION_PUSH_MESSAGE with string extras "title", "content", "custom_content" → onTextMessage;
 * - ACTION_FEEDBACK with a result object in EXTRA_RESULT and an int EXTRA_ERROR_CODE (default
 *   SUCCESS): XGPushRegisterResult → onRegisterResult, XGPushShowedResult →
 *   onNotificationShowedResult, XGPushClickedResult → onNotificationClickedResult.
 * XGPushManager.registerPush sends the registration feedback this way.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_RESULT = "TPUSH.RESULT";
    public static final String EXTRA_ERROR_CODE = "TPUSH.ERRORCODE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS);
            Serializable result = intent.getSerializableExtra(EXTRA_RESULT);
            if (result instanceof XGPushRegisterResult) {
                onRegisterResult(context, errorCode, (XGPushRegisterResult) result);
            } else if (result instanceof XGPushShowedResult) {
                onNotificationShowedResult(context, (XGPushShowedResult) result);
            } else if (result instanceof XGPushClickedResult) {
                onNotificationClickedResult(context, (XGPushClickedResult) result);
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String msg);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountPush);

    public abstract void onSetAttributeResult(Context context, int errorCode, String msg);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String tagName, String count);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
