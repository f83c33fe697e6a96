/*
 * Wraps the Tencent push SDK (XGPushManager and XGPushConfig) behind static methods and sets up
 * the Android notification channels. init does its work only on the first call: it stores the
 * token callback, creates the channel groups and channels, configures the SDK and registers. The
 * registration success callback passes the token to that callback, binds any account already
 * stored by setAlias, and on OPPO devices asks for notification permission. setAlias and that
 * callback share the static account, so an alias set before a token exists is bound once
 * registration succeeds.
 */
package cn.garbevan.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.garbevan.push.utils.BrandUtil;

import com.heytap.msp.push.HeytapPushManager;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Set;

public class PushManager {
    private static final String TAG = "PushManager";

    /**
     * Ids of the four channels that initChannel puts in groups, one channel per group; initChannel
     * also passes them to the SDK.
     */
    public static final String CHANNEL_NOTIFICATION = "channel_notification";
    public static final String CHANNEL_PUSH = "channel_push";
    public static final String CHANNEL_CHAT = "channel_chat";
    public static final String CHANNEL_SYSTEM = "channel_system";

    /**
     * Group ids; initChannel creates each group just before the channel that names it in setGroup.
     */
    private static final String CHANNEL_GROUP_SYSTEM = "System";
    private static final String CHANNEL_GROUP_CHAT = "Chat";
    private static final String CHANNEL_GROUP_NOTIFICATION = "Notification";
    private static final String CHANNEL_GROUP_PUSH = "Push";

    /**
     * These two channels get no group, default importance, no sound and no badge.
     */
    public static final String CHANNEL_MUSIC_PLAYER = "MUSIC_PLAYER";
    public static final String CHANNEL_SALON_ROOM = "SalonRoom";

    /**
     * Call channel id; it gets no group, high importance and its own vibration pattern.
     */
    public static final String CHANNEL_AUDIO_CALL = "tuikit_call_msg";

    /**
     * Counter behind getNotificationId; the first id it returns is 100001.
     */
    private static int NOTIFICATION_ID = 100000;

    /**
     * Only one listener is held; setPushListener replaces it.
     */
    private static IPushEventListener mPushEventListener;
    private static OnTokenCallback mXingeTokenCallback;
    /**
     * Set on the first init and never cleared in this class, so later init calls return at once,
     * even with a different callback.
     */
    private static boolean sInited;
    /**
     * Alias from setAlias, bound when registration succeeds; null again after an empty alias.
     */
    private static String account;

    public static String getAccount() {
        return account;
    }

    /**
     * The three tag methods all pass the same fixed "0" argument to the SDK.
     */
    public static void addTags(Context context, Set<String> tags) {
        XGPushManager.addTags(context, "0", tags);
    }

    public static OnTokenCallback getTokenCallback() {
        return mXingeTokenCallback;
    }

    public static void cancelAllNotification(Context context) {
        XGPushManager.cancelAllNotifaction(context);
    }

    public static void cancelNotification(Context context, int notifactionId) {
        XGPushManager.cancelNotifaction(context, notifactionId);
    }

    public static void cleanTags(Context context) {
        XGPushManager.cleanTags(context, "0");
    }

    public static void deleteTags(Context context, Set<String> tags) {
        XGPushManager.deleteTags(context, "0", tags);
    }

    /**
     * Pre-increments the shared counter, so successive calls return 100001, 100002 and so on; the
     * count starts over in each new process.
     */
    public static int getNotificationId() {
        return ++NOTIFICATION_ID;
    }

    /**
     * Reads the token that XGPushConfig holds for the other push channel enabled in init.
     */
    public static String getOtherPushToken(Context context) {
        return XGPushConfig.getOtherPushToken(context);
    }

    /**
     * Channels are created and the SDK is configured before registerPush, so both are in place
     * when registration runs.
     */
    public static void init(final Context context, OnTokenCallback tokenCallback) {
        if (sInited) {
            return;
        }
        // Set before any SDK call, so even if a later step throws, init will not run a second
        // time.
        sInited = true;
        PushManager.mXingeTokenCallback = tokenCallback;
        initChannel(context);
        // These settings are applied before registerPush so that this registration uses them.
        XGPushConfig.enableOtherPush(context, true);
        XGPushConfig.enablePullUpOtherApp(context, false);
        PushConstants.isTPNSChannel = true;
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d(TAG, "register onSuccess data：" + data + "; flag=" + flag);
                if (getTokenCallback() != null) {
                    // The token is taken by casting data to String; if the SDK passed any other
                    // type, this cast would throw ClassCastException.
                    getTokenCallback().onToken((String) data);
                }
                // setAlias binds only when a token already exists, so an alias stored earlier gets
                // bound here, once the token is known.
                if (!TextUtils.isEmpty(getAccount())) {
                    XGPushManager.bindAccount(context, getAccount());
                }
                if (BrandUtil.isBrandOppo()) {
                    HeytapPushManager.requestNotificationPermission();
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                // Failure is only logged; because sInited stays true, calling init again will not
                // retry registration.
                Log.d(TAG, "register onFail，code=" + errCode + ",msg=" + msg);
            }
        });
    }

    private static void initChannel(Context context) {
        // Notification channels exist only from API 26 (O), so on older devices nothing at all is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Without the system service the direct channel setup is skipped, but the SDK channel
            // calls further down still run.
            if (notificationManager != null) {
                ChannelGroupGuard.prepareChannelGroup();
                NotificationChannelGroup channelGroup = NotificationChannelGroupFactory.create(CHANNEL_GROUP_SYSTEM, context.getString(R.string.channel_group_system));
                notificationManager.createNotificationChannelGroup(channelGroup);

                ChannelGuard.prepareChannel();
                // High importance, lights on, vibration off and badge shown; the chat and
                // notification channels below use the same settings.
                NotificationChannel systemChannel = NotificationChannelFactory.create(CHANNEL_SYSTEM, context.getString(R.string.channel_name_system), NotificationManager.IMPORTANCE_HIGH);
                systemChannel.setGroup(CHANNEL_GROUP_SYSTEM);
                systemChannel.enableLights(true);
                systemChannel.enableVibration(false);
                systemChannel.setShowBadge(true);
                // For an id that already exists, Android does not apply new importance, light or
                // vibration settings, so changes to them take effect only where the channel is
                // new.
                notificationManager.createNotificationChannel(systemChannel);

                ChannelGroupGuard.prepareChannelGroup();
                NotificationChannelGroup chatChannelGroup = NotificationChannelGroupFactory.create(CHANNEL_GROUP_CHAT, context.getString(R.string.channel_group_chat));
                notificationManager.createNotificationChannelGroup(chatChannelGroup);
                ChannelGuard.prepareChannel();
                NotificationChannel chatChannel = NotificationChannelFactory.create(CHANNEL_CHAT, context.getString(R.string.channel_name_chat), NotificationManager.IMPORTANCE_HIGH);
                chatChannel.setDescription(context.getString(R.string.channel_name_chat_desc));
                chatChannel.setGroup(CHANNEL_GROUP_CHAT);
                chatChannel.enableLights(true);
                chatChannel.enableVibration(false);
                chatChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(chatChannel);

                ChannelGroupGuard.prepareChannelGroup();
                NotificationChannelGroup notificationChannelGroup = NotificationChannelGroupFactory.create(CHANNEL_GROUP_NOTIFICATION, context.getString(R.string.channel_group_notification));
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                ChannelGuard.prepareChannel();
                NotificationChannel notificationChannel = NotificationChannelFactory.create(CHANNEL_NOTIFICATION, context.getString(R.string.channel_name_notification), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setGroup(CHANNEL_GROUP_NOTIFICATION);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);

                ChannelGroupGuard.prepareChannelGroup();
                NotificationChannelGroup pushChannelGroup = NotificationChannelGroupFactory.create(CHANNEL_GROUP_PUSH, context.getString(R.string.channel_group_push));
                notificationManager.createNotificationChannelGroup(pushChannelGroup);
                ChannelGuard.prepareChannel();
                NotificationChannel pushChannel = NotificationChannelFactory.create(CHANNEL_PUSH, context.getString(R.string.channel_name_push), NotificationManager.IMPORTANCE_HIGH);
                pushChannel.setGroup(CHANNEL_GROUP_PUSH);
                pushChannel.enableLights(true);
                pushChannel.enableVibration(false);
                // The push channel differs from the other three grouped channels only in hiding
                // the badge.
                pushChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(pushChannel);

                ChannelGuard.prepareChannel();
                // Default importance together with setSound(null, null) makes this a silent
                // channel, and public lockscreen visibility shows it in full on the lock screen.
                NotificationChannel _channel = NotificationChannelFactory.create(CHANNEL_MUSIC_PLAYER,
                        context.getString(R.string.channel_music_play), NotificationManager.IMPORTANCE_DEFAULT);
                _channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                _channel.setSound(null, null);
                _channel.enableLights(false);
                _channel.enableVibration(false);
                _channel.setShowBadge(false);
                notificationManager.createNotificationChannel(_channel);

                ChannelGuard.prepareChannel();
                // Same settings as the music player channel, under its own id.
                NotificationChannel salonChannel = NotificationChannelFactory.create(CHANNEL_SALON_ROOM,
                        context.getString(R.string.channel_salon_room), NotificationManager.IMPORTANCE_DEFAULT);
                salonChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                salonChannel.setSound(null, null);
                salonChannel.enableLights(false);
                salonChannel.enableVibration(false);
                salonChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(salonChannel);

                ChannelGuard.prepareChannel();
                NotificationChannel CallAudioChannel = NotificationChannelFactory.create(CHANNEL_AUDIO_CALL, context.getString(R.string.chat_notify_channel_call), NotificationManager.IMPORTANCE_HIGH);
                // Values are milliseconds of alternating wait and vibrate: wait 0, vibrate 1000,
                // pause 1000, vibrate 1000, pause 1000.
                CallAudioChannel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
                CallAudioChannel.setDescription(context.getString(R.string.chat_notify_channel_call_desc));
                CallAudioChannel.enableLights(true);
                CallAudioChannel.enableVibration(true);
                // ARGB value for opaque red, used for the notification light.
                CallAudioChannel.setLightColor(0xFFFF0000);
                notificationManager.createNotificationChannel(CallAudioChannel);

                // Deletes channels whose ids none of the create calls above use, so on devices
                // where they exist they are removed from the app's channel list.
                notificationManager.deleteNotificationChannel("1101");
                notificationManager.deleteNotificationChannel("User");
                notificationManager.deleteNotificationChannel("1201");
                notificationManager.deleteNotificationChannel("1301");
                notificationManager.deleteNotificationChannel("1302");
                notificationManager.deleteNotificationChannel("1303");
                notificationManager.deleteNotificationChannel("1401");
                notificationManager.deleteNotificationChannel("Question");
                notificationManager.deleteNotificationChannel("tuikit");
                notificationManager.deleteNotificationChannel("com.zalrimex.im.VoiceCall");
            }

            // Passes the four grouped channel ids and their names to the SDK as well; this runs on
            // API 26 and above even when notificationManager was null.
            XGPushManager.createNotificationChannel(context, CHANNEL_SYSTEM, context.getString(R.string.channel_name_system),
                    false, true, true, null);
            XGPushManager.createNotificationChannel(context, CHANNEL_NOTIFICATION, context.getString(R.string.channel_name_notification),
                    false, true, true, null);
            XGPushManager.createNotificationChannel(context, CHANNEL_CHAT, context.getString(R.string.channel_name_chat),
                    false, true, true, null);
            XGPushManager.createNotificationChannel(context, CHANNEL_PUSH, context.getString(R.string.channel_name_push),
                    false, true, true, null);
        }
    }

    /**
     * Each notify method forwards to the listener only if one is set; if none is set, the message
     * is dropped.
     */
    public static void notifyMessageArrived(PushMessage message) {
        if (mPushEventListener != null) {
            mPushEventListener.onMessageArrive(message);
        }
    }

    public static void notifyMessageDismissed(PushMessage message) {
        if (mPushEventListener != null) {
            mPushEventListener.onMessageDismiss(message);
        }
    }

    /**
     * A click is reported through onMessageClick.
     */
    public static void notifyMessageOpend(PushMessage message) {
        if (mPushEventListener != null) {
            mPushEventListener.onMessageClick(message);
        }
    }


    /**
     * An empty or null alias clears the account and unregisters push entirely rather than just
     * unbinding. A non-empty alias is stored and bound right away only if a token exists;
     * otherwise the registration success callback in init binds it.
     */
    public static void setAlias(Context context, String alias) {
        Log.d(TAG, "alias=" + alias);
        if (TextUtils.isEmpty(alias)) {
            account = null;
            XGPushManager.unregisterPush(context);
        } else {
            account = alias;
            // With no token yet, binding would come too early, so it is left to init's success
            // callback.
            if (!TextUtils.isEmpty(XGPushConfig.getToken(context))) {
                XGPushManager.bindAccount(context, alias, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object o, int i) {
                        Log.d(TAG, "bind result=" + o + "; flag=" + i);
                    }

                    @Override
                    public void onFail(Object o, int i, String s) {
                        Log.d(TAG, "bind result=" + i + "; msg=" + s);
                    }
                });
            }
        }
    }

    /**
     * Turns on SDK debug mode, and the SDK's Huawei debug flag as well.
     */
    public static void setDebug(Context context) {
        XGPushConfig.enableDebug(context, true);
        XGPushConfig.setHuaweiDebug(true);
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public static void setPushListener(IPushEventListener eventListener) {
        mPushEventListener = eventListener;
    }

    /**
     * Called from init's registration success callback with the token.
     */
    public interface OnTokenCallback {
        void onToken(String token);
    }
}
