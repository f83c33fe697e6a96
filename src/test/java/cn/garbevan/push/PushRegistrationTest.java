/*
 * Checks the app's SDK start-up with privacy consent given and a user logged in. The push
 * notification channels are created in their groups, and the push token ends up stored on the stub
 * server for that user.
 */
package cn.garbevan.push;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;

import com.android.tapechat.TapeApplication;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    /** With consent and a login, the SDK start registers push and the server keeps the token for that user. */
    @Test
    public void registrationCreatesTheChannelsAndUploadsTheTokenForTheUser() {
        Context app = RuntimeEnvironment.getApplication();
        String userId = Harness.login(Harness.newPhone());
        // Consent is set after the login but before initSdks runs.
        PrivacyProtocolHelper.setCheckedPrivacy(true);

        TapeApplication.initSdks();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each channel is looked up by the ID constant PushManager defines, and each must belong
        // to its own named group.
        assertEquals("System", nm.getNotificationChannel(PushManager.CHANNEL_SYSTEM).getGroup());
        assertEquals("Chat", nm.getNotificationChannel(PushManager.CHANNEL_CHAT).getGroup());
        String token = XGPushConfig.getToken(app);
        // The upload is asynchronous, so the test polls until the server holds the SDK's token
        // under this user's id and the "tpnsToken" key.
        Harness.waitUntil(() -> token.equals(Harness.server().deviceToken(userId, "tpnsToken")));
    }
}
