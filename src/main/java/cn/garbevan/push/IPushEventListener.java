package cn.garbevan.push;

/**
 * Told by PushManager when a push notification is shown, clicked or cleared.
 */
public interface IPushEventListener {

    void onMessageArrive(PushMessage message);

    void onMessageClick(PushMessage message);

    void onMessageDismiss(PushMessage message);
}
