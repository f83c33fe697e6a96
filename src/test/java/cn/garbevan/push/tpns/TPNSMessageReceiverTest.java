/*
 * Checks that a push text message broadcast to the app becomes exactly one notification. The
 * notification shows the message's title and content, and tapping it opens the launcher activity
 * with the jumpUrl taken from the message's custom JSON.
 */
package cn.garbevan.push.tpns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TPNSMessageReceiverTest {

    @Test
    public void textMessagePostsANotificationThatOpensTheAppWithItsJumpUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's launcher activity, which routes the jumpUrl it is started with.
        ComponentName launcher = new ComponentName(app, "com.android.tapechat.SplashActivity");
        // The splash activity is registered with a MAIN/LAUNCHER filter in the shadow package
        // manager, so a lookup of the app's launch activity finds it.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);

        // setPackage keeps the broadcast within this app's receivers.
        Intent push = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName());
        push.putExtra(XGPushBaseReceiver.EXTRA_TITLE, "New answer");
        push.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "Someone answered your question");
        // The custom content is a JSON string; its jumpUrl value is what the tap intent should
        // carry.
        push.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"jumpUrl\":\"popi://question?id=7\"}");
        app.sendBroadcast(push);
        // Runs the receiver and anything it posted to the main looper before notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New answer", shadowOf(notification).getContentTitle().toString());
        assertEquals("Someone answered your question", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent wrapped inside the notification's PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(launcher, open.getComponent());
        assertEquals("popi://question?id=7", open.getStringExtra("jumpUrl"));
    }
}
