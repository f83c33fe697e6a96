/*
 * One end-to-end test of rewriting an answer. A fresh user asks a new owner a question, the owner
 * answers it, then opens the question by link and taps the edit button. In the editor the owner
 * replaces the text and picks a colour; saving finishes the editor and starts a detail screen
 * whose Question carries the colour string. The test then checks that the new detail shows both
 * the new text and that colour.
 */
package com.android.question.activity;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.askedBySomeone;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiSteps.started;

import android.app.Activity;
import android.widget.TextView;

import com.android.question.R;
import com.android.question.beans.Question;
import com.zalrimex.utils.ColorUtil;
import com.zalrimex.views.CompatEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerEditActivityTest {

    @Test
    public void theOwnerRewritesAnAnswerInAnotherColourAndTheDetailShowsIt() {
        // askedBySomeone logs the owner back in, so the answer and the edit are made as the owner.
        Question question = askedBySomeone(Harness.newPhone(), "What did you cook today?").get(0);
        answer(question, "Soup.");

        Robolectric.buildActivity(Activity.class).setup();
        TapeRouteDispatcher.dispatch("popi://question?id=" + question.questionId);
        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        // The edit button needs the loaded answer as well as the question.
        Harness.waitUntil(() -> detail.question != null && detail.question.answer != null);
        tap(detail.findViewById(R.id.btn_edit_answer));

        QuestionAnswerEditActivity edit = started(QuestionAnswerEditActivity.class);
        CompatEditView text = edit.findViewById(R.id.question_answer);
        // The editor opens filled with the current answer.
        assertEquals("Soup.", text.getInputText());
        text.setText("Soup with bread.");
        // The text action shows the colour choices; the third colour is picked.
        tap(edit.findViewById(R.id.action_text));
        tap(edit.findViewById(R.id.text_color_3));
        // The colour is read back from the input, so the test compares against whatever the editor
        // applied.
        int colour = text.getCurrentTextColor();
        tap(((TapeTitleBar) edit.findViewById(R.id.titlebar)).getRightTextView());
        Harness.waitUntil(edit::isFinishing);
        // peek leaves the intent queued, so the next started() call can still take the detail
        // screen it describes.
        Question handed = (Question) shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getSerializableExtra("EXTRA_QUESTION");
        // The colour travels as ColorUtil's string form of the int read above.
        assertEquals(ColorUtil.color2String(colour), handed.answer.getFontStyle().fontColor);

        QuestionDetailActivity rewritten = started(QuestionDetailActivity.class);
        // The new detail is only checked once its reloaded answer carries a font style.
        Harness.waitUntil(() -> rewritten.question.answer.fontStyle != null);
        TextView shown = rewritten.findViewById(R.id.question_answer);
        assertEquals("Soup with bread.", shown.getText().toString());
        assertEquals(colour, shown.getCurrentTextColor());
    }
}
