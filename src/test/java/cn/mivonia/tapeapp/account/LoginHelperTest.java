/*
 * Checks the login session held by the LoginHelper singleton: restoring it from saved data at
 * start, refreshing it from the server, and ending it by logout. Each test first logs in a fresh
 * account through Harness. It then either clears in-memory state or logs out, and checks the
 * result against both LoginHelper and the server. Listeners are attached only around the call
 * under test and always detached in a finally block, so the shared singleton carries no listener
 * into later tests. Asynchronous requests report into AtomicReferences that Harness.waitUntil
 * polls.
 */
package cn.mivonia.tapeapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.confirmAlert;
import static testsupport.Ui.nextIntent;
import static testsupport.Ui.nextStarted;

import com.android.question.setting.QuestionBoxSettingActivity;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.login.LaunchInfo;
import testsupport.Harness;

/** The session: restored at start, refreshed, ended by logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    @Test
    public void theSavedLoginIsRestoredAtStartAndStillValidOnTheServer() throws Exception {
        // Harness.newPhone gives a fresh number, so each run logs in its own account and gets its
        // own user id.
        String userId = Harness.login(Harness.newPhone());
        // A new process: nothing in memory, only what the login saved.
        Harness.set(LoginHelper.getInstance(), "mAccountInfo", new AccountInfo());
        // Clearing both global cookies means any session that works afterwards must have come from
        // what init restores, not from the login's leftovers.
        BaseRequest.addGlobalCookie("Authorization", null);
        BaseRequest.addGlobalCookie("Uid", null);
        List<String> logins = new ArrayList<>();
        LoginHelper.OnUserInfoStateListener listener = new LoginHelper.OnUserInfoStateListener() {
            @Override
            public void onLogin(UserInfo userInfo) {
                logins.add(userInfo.userId);
            }
        };
        // The listener must be attached before init, or the onLogin that init fires during the
        // restore would be missed.
        LoginHelper.getInstance().attachUserStateListener(listener);
        try {
            LoginHelper.getInstance().init();
        } finally {
            LoginHelper.getInstance().detachUserStateListener(listener);
        }
        assertTrue(LoginHelper.getInstance().hasLoggedIn());
        // Exactly one onLogin, carrying the saved user id: a duplicate callback or a different id
        // fails this check.
        assertEquals(List.of(userId), logins);

        // The restored cookies are the server's session: a change made with them shows in the refresh.
        AtomicReference<Integer> renamed = new AtomicReference<>();
        // The rename is sent with only the restored cookies, so a 200 reply proves the server
        // accepts them as this user's session.
        TapeBaseRequest.load(ApiPath.USER_MODIFY).addParams("nickName", "Restored " + userId)
                .request(new BaseRequest.JsonWrapperCallback() {
                    @Override
                    public void onResponse(int code, String msg, JsonWrapper data) {
                        renamed.set(code);
                    }
                });
        Harness.waitUntil(() -> renamed.get() != null);
        assertEquals(200, (int) renamed.get());
        AtomicReference<Boolean> refreshed = new AtomicReference<>();
        // The callback's Boolean is only waited for, not checked; the name assertion below is what
        // shows the refresh reread the profile the rename changed.
        LoginHelper.getInstance().refreshLogin(refreshed::set);
        Harness.waitUntil(() -> refreshed.get() != null);
        assertEquals("Restored " + userId, LoginHelper.getInstance().getUserName().toString());
    }

    @Test
    public void logoutKeepsTheRememberTokenAndItLogsTheSameAccountBackIn() {
        String userId = Harness.login(Harness.newPhone());
        List<String> logouts = new ArrayList<>();
        LoginHelper.OnUserInfoStateListener listener = new LoginHelper.OnUserInfoStateListener() {
            @Override
            public void onLogout() {
                logouts.add("logout");
            }
        };
        LoginHelper.getInstance().attachUserStateListener(listener);
        AtomicReference<Boolean> done = new AtomicReference<>();
        try {
            // The callback receives a success flag and a message; only the flag is kept, and the
            // wait ends once it is set either way.
            LoginHelper.getInstance().logout((success, message) -> done.set(success));
            Harness.waitUntil(() -> done.get() != null);
        } finally {
            LoginHelper.getInstance().detachUserStateListener(listener);
        }
        assertTrue(done.get());
        // One onLogout per logout; a second notification would make the size 2.
        assertEquals(1, logouts.size());
        assertFalse(LoginHelper.getInstance().hasLoggedIn());
        // The saved user info is reset to the empty string rather than left holding the old
        // account.
        assertEquals("", TapePreferences.getAccount().get(TapePreferences.KEY_ACCOUNT_USER_INFO, ""));

        List<AccountInfo> history = AccountHelper.getHistoryUserList();
        // The last entry of the history list is taken as the account that has just logged out.
        AccountInfo kept = history.get(history.size() - 1);
        assertEquals(userId, kept.getUserId());
        assertNotEquals("", kept.rememberToken);
        AtomicReference<LaunchInfo> again = new AtomicReference<>();
        // Logging in again with the kept rememberToken alone must return a LaunchInfo for the same
        // user id, so logout left the token valid on the server.
        TapeBaseRequest.load(ApiPath.AUTH_REMEMBER_TOKEN_LOGIN).addParams("token", kept.rememberToken)
                .request(new BaseRequest.ObjectCallBack<LaunchInfo>() {
                    @Override
                    public void onResponse(int code, String msg, LaunchInfo info) {
                        again.set(info);
                    }
                });
        Harness.waitUntil(() -> again.get() != null);
        assertEquals(userId, again.get().userInfo.userId);
    }

    @Test
    public void loggingOutInTheSettingsLeadsBackToTheLoginScreen() {
        Harness.login(Harness.newPhone());
        // start only queues the launch intent; nextIntent() hands that intent to the Robolectric
        // activity below.
        HomePageActivity.start(RuntimeEnvironment.getApplication());
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, nextIntent()).setup();
        QuestionBoxSettingActivity.start(home.get());
        // Pausing home stands in for the settings screen covering it; resuming it later is what
        // lets home react to the logged-out state.
        home.pause();
        QuestionBoxSettingActivity settings = Robolectric.buildActivity(QuestionBoxSettingActivity.class, nextIntent()).setup().get();

        click(settings, R.id.tv_logout);
        // The logout tap only raises an alert; the logout runs once the alert is confirmed.
        confirmAlert(settings);
        Harness.waitUntil(settings::isFinishing);
        assertFalse(LoginHelper.getInstance().hasLoggedIn());

        home.resume();
        // Once resumed while logged out, home's next started activity is the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }
}
