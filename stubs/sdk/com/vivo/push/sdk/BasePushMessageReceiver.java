/*
 * Stand-in for the vivo push SDK (com.vivo.push), which can't be had here: the registry serves no
 * build of it. Only the members the app calls are present.
 *
 * The base of the app's vivo receiver: a BroadcastReceiver (declared for ACTION_RECEIVE) that
 * hands a broadcast to its callbacks: a string EXTRA_REG_ID → onReceiveRegId; a
 * UPSNotificationMessage in EXTRA_MESSAGE → onNotificationMessageClicked when EXTRA_CLICKED is
 * true, else onNotificationMessageArrived. No vivo push service sends these here.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.model.UPSNotificationMessage;

import java.io.Serializable;

public abstract class BasePushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_REG_ID = "reg_id";
    public static final String EXTRA_MESSAGE = "notification_message";
    public static final String EXTRA_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String regId = intent.getStringExtra(EXTRA_REG_ID);
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof UPSNotificationMessage) {
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
                onNotificationMessageClicked(context, (UPSNotificationMessage) message);
            } else {
                onNotificationMessageArrived(context, (UPSNotificationMessage) message);
            }
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract NotifyArriveCallbackByUser onNotificationMessageArrived(Context context, UPSNotificationMessage message);
}
