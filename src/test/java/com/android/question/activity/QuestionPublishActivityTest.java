/*
 * Runs the question-asking flow end to end under Robolectric. A visitor who taps a box card is
 * sent to the login screen. Once logged in, they land on the home page with the publish screen on
 * top. Text typed there and left by backgrounding the app comes back only when the same box is
 * opened again. After the owner answers, the asker's follow-up appears in that question's append
 * list. The one test switches identity with Harness.login, so the order of the logins decides
 * whose session each step runs in.
 */
package com.android.question.activity;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.confirm;
import static com.android.question.QuestionScreens.openBox;
import static com.android.question.QuestionScreens.row;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiSteps.idleFor;
import static testsupport.UiSteps.started;
import static testsupport.UiSteps.startedController;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.views.AlertDialog;
import com.zalrimex.views.CompatEditView;

import libx.android.listview.adapter.LibxBaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class QuestionPublishActivityTest {

    @Test
    public void askingNeedsALoginKeepsADraftPerBoxAndFollowsUpAnAnsweredQuestion() {
        String ownerPhone = Harness.newPhone();
        // Both box owners exist on the server before the session is cleared, so their boxes can be
        // opened while nobody is logged in.
        String ownerId = Harness.login(ownerPhone);
        String otherId = Harness.login(Harness.newPhone());
        LoginHelper.getInstance().clearLoginState();
        Robolectric.buildActivity(Activity.class).setup();

        // Not logged in: the box card leads to the login screen, and from there to the home page
        // with the question screen the card asked for on top.
        OtherQuestionBoxActivity box = openBox(ownerId);
        // The card tap happens while logged out, which is why the login screen is the next screen
        // started.
        tap(box.findViewById(R.id.question_box_card));
        ActivityController<LoginActivity> login = startedController(LoginActivity.class);
        String askerPhone = Harness.newPhone();
        // Logging in while the login screen is up is what finishes it, as the next assertion
        // checks.
        Harness.login(askerPhone);
        assertTrue(login.get().isFinishing());
        login.destroy();
        // A controller is kept, not just the activity, so the screen can later be paused and
        // stopped like an app sent to the background.
        ActivityController<QuestionPublishActivity> writing = startedController(QuestionPublishActivity.class);
        // The application shadow records the home page as the next started activity, so login
        // hands off to the home page rather than straight back to the box.
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Logged in: a half-written question stays as a draft when the app goes to the background.
        ((CompatEditView) writing.get().findViewById(R.id.question_content)).setText("Where did you grow up?");
        // Pausing and then stopping is the backgrounding that should keep the typed text as a
        // draft for the first box.
        writing.pause().stop();

        // The draft is offered again in this box only.
        OtherQuestionBoxActivity otherBox = openBox(otherId);
        tap(otherBox.findViewById(R.id.question_box_card));
        QuestionPublishActivity other = started(QuestionPublishActivity.class);
        // No alert and an empty field on the other box's screen show that the draft is tied to its
        // own box.
        assertNull(findAlert(other));
        assertEquals("", ((CompatEditView) other.findViewById(R.id.question_content)).getInputText());
        tap(box.findViewById(R.id.question_box_card));
        QuestionPublishActivity publish = started(QuestionPublishActivity.class);
        // Here a prompt is expected, and accepting it is what puts the draft text back into the
        // field.
        confirm(publish);
        assertEquals("Where did you grow up?", ((CompatEditView) publish.findViewById(R.id.question_content)).getInputText());
        tap(publish.findViewById(R.id.question_publish));
        // Publishing finishes the screen asynchronously; the detail screen started next holds the
        // new question that the rest of the test follows.
        Harness.waitUntil(publish::isFinishing);
        QuestionDetailActivity asked = started(QuestionDetailActivity.class);

        // Answered, the asker follows up from the detail page.
        Harness.login(ownerPhone);
        answer(asked.question, "By the sea.");
        Harness.login(askerPhone);
        // The route reopens the detail page by question id, the way a link would.
        TapeRouteDispatcher.dispatch("popi://question?id=" + asked.question.questionId);
        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        // The follow-up button is tapped only after both the question and its answer have loaded.
        Harness.waitUntil(() -> detail.question != null && detail.question.answer != null);
        tap(detail.findViewById(R.id.btn_append_question));
        QuestionPublishActivity followUp = started(QuestionPublishActivity.class);
        ((CompatEditView) followUp.findViewById(R.id.question_content)).setText("Which sea?");
        tap(followUp.findViewById(R.id.question_publish));
        Harness.waitUntil(followUp::isFinishing);
        started(QuestionDetailActivity.class);

        // The detail page is opened afresh so the append list is read back from the server rather
        // than kept from the earlier screen.
        TapeRouteDispatcher.dispatch("popi://question?id=" + asked.question.questionId);
        QuestionDetailActivity thread = started(QuestionDetailActivity.class);
        RecyclerView appends = thread.findViewById(R.id.rv_question_append);
        // Waits for the adapter to exist and hold exactly one append: the follow-up just sent.
        Harness.waitUntil(() -> appends.getAdapter() != null && ((LibxBaseListAdapter<?, ?>) appends.getAdapter()).getDataCount() == 1);
        assertEquals("Which sea?", ((TextView) row(appends, 0).findViewById(R.id.tv_question)).getText().toString());
    }

    /**
     * Idles 100 ms so a dialog shown on start can attach. It then returns the first fragment that
     * is an AlertDialog, or null if there is none.
     */
    private static AlertDialog findAlert(QuestionPublishActivity activity) {
        idleFor(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialog) {
                return (AlertDialog) f;
            }
        }
        return null;
    }
}
