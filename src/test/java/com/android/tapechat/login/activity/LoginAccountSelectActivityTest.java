/*
 * Drives the account-selection screen through Robolectric and checks which user id LoginHelper
 * ends up holding and that the home page starts next. Each test logs a phone in through Harness,
 * then reaches LoginAccountSelectActivity either from the settings' switch button or from a code
 * login on a phone that has several accounts. The second test reuses LoginActivityTest's static
 * helpers to open the login screen, fetch an SMS code and add a second account bound to a social
 * identity, so those helpers must stay visible to this package.
 */
package com.android.tapechat.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.click;
import static testsupport.Ui.confirmAlert;
import static testsupport.Ui.nextIntent;
import static testsupport.Ui.nextStarted;
import static testsupport.UiSteps.startedIntent;

import android.content.Intent;

import com.android.question.setting.QuestionBoxSettingActivity;
import com.android.tapechat.HomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.LoginHelper;
import testsupport.Harness;
import testsupport.Ui;

/** The account list: switching from the settings, registering another account on a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountSelectActivityTest {

    @Before
    public void onlyDeclaredActivities() {
        // With activity checking on, starting an activity the manifest does not declare fails the
        // test instead of passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void switchingWithOnlyOneAccountLogsItInByItself() {
        String userId = Harness.login(Harness.newPhone());
        QuestionBoxSettingActivity.start(RuntimeEnvironment.getApplication());
        // start() only queues an intent; the activity is then built from that queued intent so it
        // runs with the extras the app itself passes.
        QuestionBoxSettingActivity settings = Robolectric.buildActivity(QuestionBoxSettingActivity.class, nextIntent()).setup().get();
        click(settings, R.id.tv_account_switch);
        Intent list = startedIntent();
        // The switch button must hand the current user's id to the list in the "userId" extra.
        assertEquals(userId, list.getStringExtra("userId"));

        LoginAccountSelectActivity select = Robolectric.buildActivity(LoginAccountSelectActivity.class, list).setup().get();
        // With a single account on the phone the screen picks it by itself and closes, so no row
        // is tapped here.
        Harness.waitUntil(select::isFinishing);
        assertEquals(userId, LoginHelper.getInstance().getUserId());
        assertEquals(HomePageActivity.class.getName(), nextStarted());
    }

    @Test
    public void aNewIdentityIsRegisteredOnTheCheckedPhone() {
        String phone = Harness.newPhone();
        String first = Harness.login(phone);
        String second = LoginActivityTest.bindSocialIdentity("wx-" + phone, phone);
        // Clearing the local login state makes the following code login start from a logged-out
        // app.
        LoginHelper.getInstance().clearLoginState();

        LoginActivity login = LoginActivityTest.openLogin();
        Ui.type(login, R.id.login_account, phone);
        Ui.type(login, R.id.login_code, LoginActivityTest.requestCode(login, phone));
        // Submitting the code for a phone with two accounts starts the account list instead of
        // logging in.
        click(login, R.id.login_code_request);
        LoginAccountSelectActivity select = Robolectric.buildActivity(LoginAccountSelectActivity.class, startedIntent()).setup().get();
        // The register button is not visible at first; the test waits until it is before tapping
        // it.
        Harness.waitUntil(() -> select.findViewById(R.id.btn_register).getVisibility() == android.view.View.VISIBLE);

        click(select, R.id.btn_register);
        // Registering asks for confirmation in an alert, which confirmAlert accepts.
        confirmAlert(select);
        Harness.waitUntil(select::isFinishing);
        String third = LoginHelper.getInstance().getUserId();
        // The new id must be non-empty and differ from both existing accounts, so registering made
        // a third account rather than reusing one.
        assertNotEquals("", third);
        assertNotEquals(first, third);
        assertNotEquals(second, third);
        // The login screen below sees the login and moves on to the home page.
        assertTrue(login.isFinishing());
        assertEquals(HomePageActivity.class.getName(), nextStarted());
    }
}
