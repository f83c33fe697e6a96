/*
 * Exercises the owner's question box settings screen, opened from the home page's settings icon
 * after a fresh login. One test edits the sensitive words and the box code, then replays a
 * keyboard show and hide so the screen saves, and reads the box back each time. The other test
 * clicks each entry and checks the clipboard, the mail intent, the web pages, the account screens
 * and the logout. openSettings returns only once the box code field is filled, which is the sign
 * that the box has loaded.
 */
package com.android.question.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.tapechat.homepage.profile.setting.AccountDeleteActivity;
import com.android.tapechat.login.activity.LoginAccountSelectActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;

import cn.mivonia.tapeapp.AppConstants;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import testsupport.Harness;
import testsupport.Ui;
import testsupport.UiSteps;

/** The owner's box settings, opened from the home page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBoxSettingActivityTest {

    @Test
    public void sensitiveWordsAndTheBoxCodeSaveWhenTheKeyboardCloses() {
        String me = Harness.login(Harness.newPhone());
        QuestionBoxSettingActivity settings = openSettings();
        EditText words = settings.findViewById(R.id.question_box_keyword_custom_et);
        EditText code = settings.findViewById(R.id.et_share_url);
        // Deriving the code from the user id keeps it unique to this user.
        String boxCode = "b" + me;

        words.setText("spam, ads");
        code.setText(boxCode);
        // Both fields are set before a single keyboard close, so one close must save both values.
        typeAndCloseKeyboard(settings);
        UiSteps.idleUntil(() -> "spam, ads".equals(UiSteps.box(me).sensitiveWords));
        // This is read without a separate wait, once the words have reached the server.
        assertEquals(boxCode, UiSteps.box(me).boxCode);

        // An empty word list must also be saved, and it must leave the box code unchanged.
        words.setText("");
        typeAndCloseKeyboard(settings);
        UiSteps.idleUntil(() -> "".equals(UiSteps.box(me).sensitiveWords));
        assertEquals(boxCode, UiSteps.box(me).boxCode);
    }

    @Test
    public void eachEntryLeadsWhereItSays() {
        Harness.login(Harness.newPhone());
        QuestionBoxSettingActivity settings = openSettings();
        // The box is read first so the expected copied link can be built from its url.
        QuestionBoxInfo box = UiSteps.box(LoginHelper.getInstance().getUserId());

        settings.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the box url plus a uid query with the current user id.
        assertEquals(box.url + "?uid=" + LoginHelper.getInstance().getUserId(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        settings.findViewById(R.id.tv_contact).performClick();
        Intent mail = UiSteps.startedIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@mail.example", mail.getDataString());

        // pages and urls are parallel: index i pairs an entry with the web page it must open.
        int[] pages = {R.id.tv_privacy, R.id.tv_user_protocol, R.id.tv_third};
        List<String> urls = List.of(AppConstants.USER_PRIVACY_URL, AppConstants.USER_AGREEMENT_URL, AppConstants.THIRD_PARTY_SDK_URL);
        for (int i = 0; i < pages.length; i++) {
            settings.findViewById(pages[i]).performClick();
            Intent page = UiSteps.startedIntent();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The page url appears encoded inside the intent's URI form, so the search uses
            // Uri.encode; on failure the message shows the full URI.
            assertTrue(page.toUri(0), page.toUri(0).contains(Uri.encode(urls.get(i))));
        }

        settings.findViewById(R.id.tv_account_switch).performClick();
        assertEquals(LoginAccountSelectActivity.class.getName(), UiSteps.startedIntent().getComponent().getClassName());
        settings.findViewById(R.id.tv_logoff).performClick();
        assertEquals(AccountDeleteActivity.class.getName(), UiSteps.startedIntent().getComponent().getClassName());

        settings.findViewById(R.id.tv_logout).performClick();
        // Logout only proceeds after the alert is confirmed; then the screen finishes and the
        // login state is cleared.
        Ui.confirmAlert(settings);
        UiSteps.idleUntil(settings::isFinishing);
        assertFalse(LoginHelper.getInstance().hasLoggedIn());
    }

    private static QuestionBoxSettingActivity openSettings() {
        UiSteps.home().findViewById(cn.melvono.tapeapp.R.id.iv_setting).performClick();
        QuestionBoxSettingActivity settings = UiSteps.started(QuestionBoxSettingActivity.class);
        TextView code = settings.findViewById(R.id.et_share_url);
        // An empty code field means the box has not arrived yet.
        UiSteps.idleUntil(() -> code.getText().length() > 0);
        return settings;
    }

    /**
     * What the soft keyboard does to the window as the app sees it (the visible display frame):
     * it shows, taking the lower part of the screen, and hides when the user is done; each change
     * is a layout pass.
     */
    private static void typeAndCloseKeyboard(Activity activity) {
        // Layout listeners are registered on the decor view's tree observer, which is where the
        // passes are fired.
        View decor = activity.getWindow().getDecorView();
        ShadowDisplay display = Shadow.extract(ShadowDisplay.getDefaultDisplay());
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        // The first height has 300 px less than the full screen, which stands for the keyboard
        // shown; the second is the full height, which stands for it hidden.
        for (int visible : new int[]{height - 300, height}) {
            display.setHeight(visible);
            // Changing the display height alone runs no layout, so the global layout listeners are
            // fired by hand.
            decor.getViewTreeObserver().dispatchOnGlobalLayout();
            // Idling 50 ms after each pass lets any work the listeners post run before the next
            // change.
            UiSteps.idleFor(50);
        }
    }
}
