/*
 * Starts the app from the launcher intent the package manager resolves, runs SplashActivity until
 * it finishes, and then builds the activity it started from that same intent. The tests cover a
 * first run that lands on login, and a saved login with consent that reaches the home lists. They
 * also cover logs uploaded after a crash and a jumpUrl extra routed to the web view. The first two
 * tests save the screen reached.
 */
package com.android.tapechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.QuestionScreens;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelperTest;
import cn.mivonia.tapeapp.utils.UploadLogUtilsTest;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import testsupport.Harness;
import testsupport.Screens;

/**
 * The start, from the manifest's launcher intent. Also the README's start command: each run saves
 * the screen reached as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launcher() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must resolve to SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs SplashActivity from this intent and returns the activity it started, set up. */
    private <T extends Activity> T launch(Intent intent, Class<T> expected) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // This gives the splash at most 50 × 200 ms = 10 s of looper time and stops early once it
        // is finishing.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The target is built from the exact intent the splash started, so its extras reach it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void firstRunLandsOnTheLoginScreen() throws Exception {
        // With no saved login and no consent, the splash must lead to login.
        LoginActivity login = launch(launcher(), LoginActivity.class);
        Screens.save(login, "first-run");
    }

    @Test
    public void withConsentAndASavedLoginTheHomePageShowsTheBoxLists() throws Exception {
        String phone = Harness.newPhone();
        String userId = Harness.login(phone);
        QuestionScreens.ask(userId, "What are you reading?");
        // A saved login and the consent flag are both set before launch, and the home page is
        // expected.
        PrivacyProtocolHelper.setCheckedPrivacy(true);

        HomePageActivity home = launch(launcher(), HomePageActivity.class);
        RecyclerView list = home.findViewById(com.android.question.R.id.question_list);
        // The adapter can be absent or empty until the lists load; the asked question gives at
        // least one row.
        Harness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.save(home, "home");
    }

    @Test
    public void afterACrashTheNextHomePageUploadsTheLogs() throws Exception {
        String userId = Harness.login(Harness.newPhone());
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        // The log directory may not exist yet; crash.log gets one known line to compare after the
        // upload.
        new File(LogUtil.getLogDir()).mkdirs();
        Files.write(new File(LogUtil.getLogDir(), "crash.log").toPath(), "E boom\n".getBytes(StandardCharsets.UTF_8));
        // The exception is uncaught on its own thread; join waits until it has been handled, and
        // crash_flag must then be set.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crash.start();
        crash.join();
        assertTrue(TapePreferences.getDefault().get("crash_flag", false));

        launch(launcher(), HomePageActivity.class);
        // The upload is expected under the server's url as a zip named by the user id.
        String zip = Harness.server().url() + "/tape-client-log/android_log/" + userId + ".zip";
        AtomicReference<byte[]> uploaded = new AtomicReference<>();
        Harness.waitUntil(() -> {
            try {
                // fetch throws IOException while the file is missing, so the wait retries.
                uploaded.set(AliOSSHelperTest.fetch(zip));
                return true;
            } catch (IOException e) { // 404 until the upload arrives
                return false;
            }
        });
        // entry reads crash.log out of the zip; it must match the bytes written above.
        assertEquals("E boom\n", UploadLogUtilsTest.entry(new ByteArrayInputStream(uploaded.get()), "crash.log"));
        // The default here is true, so a missing key would also fail: the flag must be written
        // back as false.
        assertFalse(TapePreferences.getDefault().get("crash_flag", true));
    }

    @Test
    public void aJumpUrlExtraReachesTheDispatcher() {
        Harness.login(Harness.newPhone());
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        Intent intent = launcher().putExtra("jumpUrl", "popi://webview?url=" + Harness.server().url() + "/h5/page");
        launch(intent, HomePageActivity.class);
        // Idling lets the home page act on the jumpUrl after it is set up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A missing start is mapped to null so it fails as an assertion rather than as a
        // NullPointerException.
        assertEquals(WebViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
