/*
 * Tests the two privacy dialogs against the server's protocolVer setting. PrivacyProtocolDialog on
 * the login screen asks for first consent. PrivacyUpdateDialog on the home page asks again when
 * the server's version is higher than the one stored under privacy_protocol_version. Each test
 * sets protocolVer, waits until SystemConfig reports it and then presses the dialog's buttons. The
 * @After puts the server value back to 1 so later tests see the default.
 */
package com.android.tapechat.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.tapechat.HomePageActivity;
import com.android.tapechat.TapeApplication;
import com.android.tapechat.login.activity.LoginActivity;
import com.android.tapechat.tools.SystemConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreProtocolVersion() {
        // The server setting outlives a test, so it goes back to 1, the same value storedVersion
        // falls back to.
        Harness.server().setting.put("protocolVer", 1);
    }

    /**
     * Runs pending main-thread work so a just-shown dialog is attached, then returns the first
     * added fragment of that type, or null when none shows; the tests check for null to see that a
     * dialog closed.
     */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static int storedVersion() {
        // Returns 1 when no version has been stored yet.
        return TapePreferences.getDefault().get("privacy_protocol_version", 1);
    }

    /** Login screen without consent: any tap asks; confirm stores consent and the server's version, cancel exits. */
    @Test
    public void theConsentDialogStoresConsentAndVersionOrExits() {
        Harness.server().setting.put("protocolVer", 3);
        LoginActivity.launch(app, "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Harness.waitUntil(() -> SystemConfig.getConfig().protocolVer == 3); // fetched after the box's consent
        CompoundButton consent = login.findViewById(R.id.checkbox);

        // With the box unticked, a tap on another control brings up the consent dialog.
        consent.setChecked(false);
        login.findViewById(R.id.phone_area).performClick();
        PrivacyProtocolDialog dialog = shown(login, PrivacyProtocolDialog.class);
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(PrivacyProtocolHelper.hasCheckedPrivacy());
        // Confirming stores the server's version 3, not the default 1.
        assertEquals(3, storedVersion());
        assertEquals(null, shown(login, PrivacyProtocolDialog.class));

        consent.performClick(); // the box stayed unticked: tick and untick it
        consent.performClick();
        login.findViewById(R.id.phone_area).performClick();
        shown(login, PrivacyProtocolDialog.class).getDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling the dialog closes the login screen.
        assertTrue(login.isFinishing());
    }

    /** The home page asks again when the server's protocol version is newer than the one agreed to. */
    @Test
    public void aNewerProtocolVersionAsksAgainAndConfirmStoresIt() {
        Harness.login(Harness.newPhone());
        // Consent was already given, so only the newer version can bring up a dialog here.
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        Harness.server().setting.put("protocolVer", 2);
        // initSdks is called again so that SystemConfig picks up version 2, which the wait below
        // confirms.
        TapeApplication.initSdks();
        Harness.waitUntil(() -> SystemConfig.getConfig().protocolVer == 2);

        HomePageActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        // The update dialog is looked for only after window focus is gained and 100 ms of
        // main-looper time have passed.
        home.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PrivacyUpdateDialog dialog = shown(home.get(), PrivacyUpdateDialog.class);
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals(2, storedVersion());
        assertEquals(null, shown(home.get(), PrivacyUpdateDialog.class));
        assertFalse(home.get().isFinishing());
    }
}
