/*
 * Opens the settings screen through its start method and follows the log-off entry to the account
 * deletion screen. It confirms the deletion and checks that the app logs out and starts the login
 * screen with the page id as the "from" extra. It then asks for the deleted user's box and expects
 * result code 1023.
 */
package com.android.tapechat.homepage.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.click;
import static testsupport.Ui.confirmAlert;
import static testsupport.Ui.nextIntent;
import static testsupport.UiSteps.startedIntent;

import android.content.Intent;

import com.android.question.beans.QuestionBoxInfo;
import com.android.question.setting.QuestionBoxSettingActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.repository.network.BaseRequest;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.question.QuestionBoxGetRequest;
import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.LoginHelper;
import testsupport.Harness;

/** Account cancellation, from the settings' log-off entry. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteActivityTest {

    @Test
    public void aConfirmedCancellationLogsOutAndOpensTheLoginScreen() {
        // With this set, starting an activity the manifest does not declare fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String userId = Harness.login(Harness.newPhone());
        // start is given the application context. The activity is then built from the intent it
        // started, taken with nextIntent.
        QuestionBoxSettingActivity.start(RuntimeEnvironment.getApplication());
        QuestionBoxSettingActivity settings = Robolectric.buildActivity(QuestionBoxSettingActivity.class, nextIntent()).setup().get();
        click(settings, R.id.tv_logoff);
        Intent logOff = startedIntent();
        assertEquals(AccountDeleteActivity.class.getName(), logOff.getComponent().getClassName());

        AccountDeleteActivity delete = Robolectric.buildActivity(AccountDeleteActivity.class, logOff).setup().get();
        click(delete, R.id.delete_ok);
        // Deletion only goes ahead after the alert is confirmed.
        confirmAlert(delete);
        Intent next = startedIntent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(delete.getPageId(), next.getStringExtra("from"));
        assertFalse(LoginHelper.getInstance().hasLoggedIn());

        // The account is gone: its box now answers "no such user".
        AtomicReference<Integer> box = new AtomicReference<>();
        // The callback records only the result code; the wait below polls until it is set.
        new QuestionBoxGetRequest(userId).fetchBoxInfo(true, new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String msg, QuestionBoxInfo data) {
                box.set(code);
            }
        });
        Harness.waitUntil(() -> box.get() != null);
        // Unboxing to int makes this the numeric assertEquals overload.
        assertEquals(1023, (int) box.get());
    }
}
