/*
 * Robolectric tests of what the home page does with clipboard text once it gains focus. A pasted
 * bind code offers to bind a question that was asked without an account, and a pasted follow-user
 * code offers to follow that user. Each test creates users through Harness logins, puts text on
 * the clipboard, then builds and focuses the home page and checks the dialog it shows.
 */
package app.helper;

import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.UiSteps.idleFor;
import static testsupport.UiSteps.shown;
import static testsupport.UiSteps.started;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.android.question.R;
import com.android.question.activity.QuestionDetailActivity;
import com.android.question.dialogs.QuestionBindDialog;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.homepage.UserFollowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class AccountBindHelperTest {

    /**
     * The application context whose clipboard service the tests both write and read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The clip's label is empty; the tests depend only on its text.
     */
    private void paste(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** The home page of the logged-in user, focused (the clipboard is read 1.5 s after focus). */
    private HomePageActivity focusedHome() {
        // Consent is set before the activity is set up, so the home page is built as it is for a
        // user who has accepted the privacy terms.
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Focus starts the delayed clipboard read. Idling 1600 ms, 100 ms past the 1.5 s delay,
        // lets that read run before the dialog is looked up.
        home.windowFocusChanged(true);
        idleFor(1600);
        return home.get();
    }

    /** A POST from the web box page, which sends no login cookie. */
    private static JsonObject askFromTheWeb(String userId, String text) throws IOException {
        // The connection carries no cookie, so the question counts as asked without an account.
        // The data object of the JSON answer is returned.
        HttpURLConnection http = (HttpURLConnection) new URL(ApiPath.QUESTION_QUESTION).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            // The body is a form: the question text is URL-encoded (spaces become '+') and the
            // user id is written as it is.
            out.write(("userId=" + userId + "&text=" + URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
    }

    @Test
    public void aPastedBindCodeBindsTheQuestionAskedWithoutAnAccount() throws IOException {
        // The first login creates the box owner that the web question is addressed to.
        String ownerId = Harness.login(Harness.newPhone());
        // Asked on the web box without an account: the answer carries the question's bind code.
        JsonObject asked = askFromTheWeb(ownerId, "Which city do you like?");
        // visitCode is kept so the test can check that the screen opened after binding shows this
        // question.
        String visitCode = asked.get("visitCode").getAsString();

        // A second user logs in; this is the account the pasted code binds the question to.
        Harness.login(Harness.newPhone());
        // The code is upper-cased in the pasted link, so the test expects it to match whatever its
        // case.
        paste("popi://clipboard?bindcode=" + asked.get("code").getAsString().toUpperCase());
        HomePageActivity home = focusedHome();
        QuestionBindDialog bind = shown(home, QuestionBindDialog.class);
        assertEquals("Which city do you like?", ((TextView) bind.getView().findViewById(R.id.question_content)).getText().toString());
        tap(bind, R.id.tvBind);

        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        // Waits until the question has loaded and reports itself as the current user's own, which
        // binding should bring about.
        Harness.waitUntil(() -> detail.question != null && detail.question.isMyQuestion());
        assertEquals(visitCode, detail.question.questionId);
        // The clipboard is expected to be empty once the bind has been done.
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void aPastedFollowUserCodeOffersToFollowThatUser() {
        String ownerPhone = Harness.newPhone();
        String ownerId = Harness.login(ownerPhone);
        // The nickname is read while the owner is still logged in, before the next login replaces
        // the stored user info.
        String ownerName = LoginHelper.getInstance().getUserInfo().nickName;
        Harness.login(Harness.newPhone());
        // The code is the plain prefix followuser followed directly by the owner's id.
        paste("followuser" + ownerId);
        UserFollowDialog follow = shown(focusedHome(), UserFollowDialog.class);
        // user_name comes from another module's R class, so the full name is written out.
        assertEquals(ownerName, ((TextView) follow.getView().findViewById(cn.melvono.tapeapp.R.id.user_name)).getText().toString());
    }
}
