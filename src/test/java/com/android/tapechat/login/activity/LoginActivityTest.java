/*
 * Exercises LoginActivity end to end under Robolectric against the HTTP server reached through
 * Harness.server(), whose lastSmsCode reads the code sent to a given area code and phone. The
 * tests cover code login, the resend countdown, refused codes and numbers, the area picker,
 * agreement links, picking among several accounts on one phone, binding a phone to a new WeChat
 * identity and handing off to the QQ and Weibo SDKs. User actions go through Ui.type and Ui.click,
 * and anything that finishes asynchronously is awaited with Harness.waitUntil. The helpers at the
 * bottom are static and package-visible because LoginAccountSelectActivityTest calls them too.
 */
package com.android.tapechat.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.click;
import static testsupport.Ui.dialog;
import static testsupport.Ui.latestToast;
import static testsupport.Ui.nextIntent;
import static testsupport.Ui.nextStarted;
import static testsupport.Ui.row;
import static testsupport.Ui.type;
import static testsupport.UiSteps.startedIntent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tapechat.HomePageActivity;
import com.mivonia.android.sdk.AppIds;
import com.mivonia.android.sdk.ThirdUserInfo;
import com.mivonia.android.sdk.qq.QQLoginActivity;
import com.mivonia.android.sdk.weibo.WeiboLoginActivity;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.AppConstants;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.views.picker.AreaCodePicker;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import testsupport.Harness;
import thirdlogin.ThirdLoginRequest;

/** The login screen as a new user meets it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shared by every test for reading string resources and for the shadow's queue of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void onlyDeclaredActivities() {
        // Fails the test on any start of an activity that is not declared in the manifest.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void aCodeRequestedTypedAndAcceptedOpensTheHomePage() {
        String phone = Harness.newPhone();
        LoginActivity login = openLogin();
        type(login, R.id.login_account, phone);
        String code = requestCode(login, phone);
        assertEquals(app.getString(R.string.login_verification_code_send_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(code);

        type(login, R.id.login_code, code);
        // With phone and code filled in, clicking login_code_request submits the login; the test
        // then waits for the screen to finish.
        click(login, R.id.login_code_request);
        Harness.waitUntil(login::isFinishing);

        assertTrue(LoginHelper.getInstance().hasLoggedIn());
        assertEquals(HomePageActivity.class.getName(), nextStarted());
    }

    @Test
    public void theCountdownShowsTheSecondsLeftAndEndsAfterAMinute() {
        LoginActivity login = openLogin();
        type(login, R.id.login_account, Harness.newPhone());
        click(login, R.id.code_timer);
        TextView timer = login.findViewById(R.id.code_timer);
        // Waits for the send to take effect, after which the timer view stops accepting taps.
        Harness.waitUntil(() -> !timer.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Expected seconds are 60 minus whole seconds since lastCodeSentTime, using integer
        // division; a send 1,400 ms ago gives 60 - 1 = 59.
        long left = 60 - (System.currentTimeMillis() - login.lastCodeSentTime) / 1000;
        assertEquals(app.getString(R.string.login_retrieve_new, left), timer.getText().toString());

        // A minute after the send, the button offers a new code again.
        login.lastCodeSentTime -= 60_000;
        // Shifting the send time back a minute and letting one more tick run ends the countdown
        // without waiting a real minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.login_retrieve_code), timer.getText().toString());
        assertTrue(timer.isClickable());
    }

    @Test
    public void aUsedCodeIsRefusedTheSecondTime() {
        String phone = Harness.newPhone();
        Harness.login(phone);
        // The code Harness.login just caused to be sent under area 86 is read back to be tried a
        // second time.
        String used = Harness.server().lastSmsCode("86", phone);
        LoginHelper.getInstance().clearLoginState();

        LoginActivity login = openLogin();
        type(login, R.id.login_account, phone);
        type(login, R.id.login_code, used);
        click(login, R.id.login_code_request);
        Harness.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The refusal text is compared as a literal, not through a string resource.
        assertEquals("wrong or used verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginHelper.getInstance().hasLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyOrShortPhoneIsRefusedWithoutSendingACode() {
        LoginActivity login = openLogin();
        click(login, R.id.code_timer);
        assertEquals(app.getString(R.string.login_please_enter_phone_number), latestToast());

        // Seven digits counts as too short; the check below confirms no code was recorded for that
        // number.
        type(login, R.id.login_account, "1390000");
        click(login, R.id.code_timer);
        assertEquals(app.getString(R.string.login_please_enter_right_phone_number), latestToast());
        assertNull(Harness.server().lastSmsCode("86", "1390000"));
    }

    @Test
    public void theAreaPickedFromTheListIsTheOneTheCodeGoesTo() {
        LoginActivity login = openLogin();
        click(login, R.id.phone_area);
        // The area picker is a dialog fragment; its list is found inside the dialog's view, and
        // the row showing "+44" is tapped.
        RecyclerView list = dialog(login, AreaCodePicker.class).getView().findViewById(R.id.area_list_view);
        click(row(list, R.id.area_code, "+44"));
        assertEquals("+44", ((TextView) login.findViewById(R.id.phone_area)).getText().toString());

        // Prefixes 7700 to the characters of a fresh phone from index 5 on.
        String phone = "7700" + Harness.newPhone().substring(5);
        type(login, R.id.login_account, phone);
        click(login, R.id.code_timer);
        Harness.waitUntil(() -> Harness.server().lastSmsCode("44", phone) != null);
        // The code has to be recorded under 44 and not under 86, which shows the picked area is
        // what the send used.
        assertNull(Harness.server().lastSmsCode("86", phone));

        // The code typed first and the number edited after it still leave the login open.
        type(login, R.id.login_code, Harness.server().lastSmsCode("44", phone));
        // Retyping the number after the code has been typed must leave the login button enabled.
        type(login, R.id.login_account, phone);
        assertTrue(login.findViewById(R.id.login_code_request).isEnabled());
    }

    @Test
    public void theAgreementLinksOpenTheirWebPages() {
        LoginActivity login = openLogin();
        click(login, R.id.protocol_user);
        Intent user = nextIntent();
        click(login, R.id.protocol_privaty);
        Intent privacy = nextIntent();
        assertEquals(WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(AppConstants.USER_AGREEMENT_URL, user.getStringExtra("url"));
        assertEquals(AppConstants.USER_PRIVACY_URL, privacy.getStringExtra("url"));
        // The user agreement URL is expected to start with the URL of the server these tests talk
        // to.
        assertTrue(AppConstants.USER_AGREEMENT_URL.startsWith(Harness.server().url()));
    }

    @Test
    public void aPhoneWithSeveralAccountsOpensTheListAndThePickedOneLogsIn() {
        String phone = Harness.newPhone();
        Harness.login(phone);
        // Adds a second account on the same phone so the code login has two to choose from.
        String second = bindSocialIdentity("wx-" + phone, phone);
        LoginHelper.getInstance().clearLoginState();

        LoginActivity login = openLogin();
        type(login, R.id.login_account, phone);
        type(login, R.id.login_code, requestCode(login, phone));
        click(login, R.id.login_code_request);
        Intent listIntent = startedIntent();
        assertEquals(LoginAccountSelectActivity.class.getName(), listIntent.getComponent().getClassName());
        // While the list is open nothing is logged in yet; that happens only after a row is
        // picked.
        assertFalse(LoginHelper.getInstance().hasLoggedIn());

        LoginAccountSelectActivity select = Robolectric.buildActivity(LoginAccountSelectActivity.class, listIntent).setup().get();
        RecyclerView list = select.findViewById(R.id.list_view);
        // The list fills asynchronously; two rows means both accounts on the phone have loaded.
        Harness.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Rows are found by their user_name text, here "user" followed by the user id.
        click(row(list, R.id.user_name, "user" + second));
        click(select, R.id.btn_login);
        Harness.waitUntil(select::isFinishing);

        assertEquals(second, LoginHelper.getInstance().getUserId());
        assertEquals(HomePageActivity.class.getName(), nextStarted());
    }

    @Test
    public void aNewSocialIdentityBindsAPhoneAndThenLogsInStraightAway() {
        LoginActivity login = openLogin();
        String phone = Harness.newPhone();
        String openId = "wx-open-" + phone;
        // What WXEntryActivity hands over once WeChat has answered.
        AppIds.onLoginSuccess(weChatUser(openId));
        Intent bindIntent = startedIntent();
        assertEquals(PhoneCodeActivity.class.getName(), bindIntent.getComponent().getClassName());
        // An unknown identity is sent to PhoneCodeActivity with extra_type 2 to bind a phone.
        assertEquals(2, bindIntent.getIntExtra("extra_type", 0));

        PhoneCodeActivity bind = Robolectric.buildActivity(PhoneCodeActivity.class, bindIntent).setup().get();
        type(bind, R.id.login_account, phone);
        type(bind, R.id.login_code, requestCode(bind, phone));
        assertTrue(bind.findViewById(R.id.login_code_request).isEnabled());
        click(bind, R.id.login_code_request);
        Harness.waitUntil(bind::isFinishing);
        String userId = LoginHelper.getInstance().getUserId();
        assertNotEquals("", userId);
        // Finishing the bind also closes the login screen that was opened first.
        assertTrue(login.isFinishing());
        assertEquals(HomePageActivity.class.getName(), nextStarted());

        // The next time, the same identity logs in without a phone check.
        LoginHelper.getInstance().clearLoginState();
        LoginActivity again = openLogin();
        // Because the same openId builds the same tokens, the server now recognises this identity.
        AppIds.onLoginSuccess(weChatUser(openId));
        Harness.waitUntil(again::isFinishing);
        assertEquals(userId, LoginHelper.getInstance().getUserId());
        assertEquals(HomePageActivity.class.getName(), nextStarted());
    }

    @Test
    public void theSocialButtonsHandOverToTheirSdks() {
        LoginActivity login = openLogin();
        click(login, R.id.login_wechat);
        // In the test environment WeChat counts as not installed, so its button only shows a
        // toast, while QQ and Weibo start their SDK login activities.
        assertEquals(app.getString(R.string.app_not_install, app.getString(R.string.wechat)), latestToast());
        click(login, R.id.login_qq);
        assertEquals(QQLoginActivity.class.getName(), nextStarted());
        click(login, R.id.login_weibo);
        assertEquals(WeiboLoginActivity.class.getName(), nextStarted());
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The login screen, started the way the app starts it. */
    static LoginActivity openLogin() {
        // launch only queues the intent; the activity is built from it so its extras match what
        // the app passes.
        LoginActivity.launch(RuntimeEnvironment.getApplication(), "test");
        return Robolectric.buildActivity(LoginActivity.class, nextIntent()).setup().get();
    }

    /** Taps "get code" on a screen whose phone field holds the phone; the code the phone receives. */
    static String requestCode(Activity screen, String phone) {
        click(screen, R.id.code_timer);
        // Waits until the timer stops taking taps, which marks the send as started, before reading
        // the code.
        Harness.waitUntil(() -> !screen.findViewById(R.id.code_timer).isClickable());
        // The code is always read under area 86, so this helper does not fit a screen where
        // another area was picked; it returns null if no code was recorded.
        return Harness.server().lastSmsCode("86", phone);
    }

    /**
     * Every token is derived from the openId, so two calls with the same openId describe the same
     * WeChat user.
     */
    private static ThirdUserInfo weChatUser(String openId) {
        ThirdUserInfo info = new ThirdUserInfo();
        info.type = ThirdUserInfo.TYPE_WECHAT;
        info.openId = openId;
        info.unionId = "union-" + openId;
        info.token = "access-" + openId;
        info.refreshToken = "refresh-" + openId;
        return info;
    }

    /**
     * A second account on the phone, made as the app makes it: a social login the server does not
     * know, then the phone check with that identity. Returns its user id.
     */
    static String bindSocialIdentity(String openId, String phone) {
        AtomicReference<JsonWrapper> social = new AtomicReference<>();
        // Sends a third-party login for an openId the server has not seen; the 1001 argument is
        // passed as given.
        ThirdLoginRequest request = new ThirdLoginRequest("access-" + openId, "union-" + openId, 1001);
        request.setOpenId(openId);
        request.send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int code, String msg, JsonWrapper data) {
                social.set(data);
            }
        });
        Harness.waitUntil(() -> social.get() != null);
        // The reply's socialiteInfo.platform is a numeric string sent back with the phone login;
        // an empty or missing value makes parseInt throw NumberFormatException.
        String platform = social.get().getObject("socialiteInfo").getString("platform", "");

        return Harness.phoneLogin(phone, "platform", Integer.parseInt(platform), "openId", openId).userInfo.userId;
    }
}
