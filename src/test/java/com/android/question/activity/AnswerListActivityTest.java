/*
 * Tests for the answer list of a question sent to several boxes in one request. askBatch posts the
 * text with a comma-joined list of user ids and parses the response's questionList into one
 * Question per box, which the tests index in the same order as the ids. openAnswerList dispatches
 * the question link, waits for the detail screen to load its question, taps "see more answers" and
 * waits until the list holds the expected number of rows. Harness.login switches the signed-in
 * user and returns its id, so each test logs in the asker and the box owners in turn.
 */
package com.android.question.activity;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.row;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static testsupport.UiSteps.started;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.beans.Question;
import com.google.gson.reflect.TypeToken;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import libx.android.listview.adapter.LibxBaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;
import testsupport.UiSteps;

@RunWith(RobolectricTestRunner.class)
public class AnswerListActivityTest {

    /** The signed-in user asks the question of each of the boxes at once; the copies, box by box. */
    private static List<Question> askBatch(String text, String... userIds) {
        // Filled by the callback and polled by waitUntil.
        AtomicReference<JsonWrapper> batch = new AtomicReference<>();
        // For ids "a" and "b" the userIds parameter is "a,b".
        TapeBaseRequest.load(ApiPath.QUESTION_BATCH).addParams("userIds", String.join(",", userIds))
                .addParams("text", text).request(new BaseRequest.JsonWrapperCallback() {
                    @Override
                    public void onResponse(int code, String msg, JsonWrapper data) {
                        batch.set(data);
                    }
                });
        Harness.waitUntil(() -> batch.get() != null);
        // The anonymous TypeToken keeps the List<Question> element type for Gson.
        return JsonUtil.fromJson(batch.get().getObject("questionList").toString(), new TypeToken<List<Question>>() { }.getType());
    }

    /** Opens the question from a link and taps its "see more answers"; the list once its answers came. */
    private static AnswerListActivity openAnswerList(Question question, int answers) {
        // A plain activity is set up so the link has a screen to open from.
        Robolectric.buildActivity(Activity.class).setup();
        TapeRouteDispatcher.dispatch("popi://question?id=" + question.questionId);
        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        // The "see more answers" tap only works once the detail has its question.
        Harness.waitUntil(() -> detail.question != null);
        tap(detail.findViewById(R.id.tv_see_more_answer));
        AnswerListActivity list = started(AnswerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waiting for the exact count, rather than any rows, makes sure every expected row is in
        // before the rows are read.
        Harness.waitUntil(() -> ((LibxBaseListAdapter<?, ?>) rows.getAdapter()).getDataCount() == answers);
        return list;
    }

    @Test
    public void aQuestionAskedOfTwoBoxesListsEachBoxsAnswer() {
        String firstPhone = Harness.newPhone();
        String firstId = Harness.login(firstPhone);
        String secondId = Harness.login(Harness.newPhone());
        String askerPhone = Harness.newPhone();
        Harness.login(askerPhone);
        // get(0) is the copy sent to the first box, the one whose owner answers next.
        Question toFirst = askBatch("Tea or coffee?", firstId, secondId).get(0);
        Harness.login(firstPhone);
        answer(toFirst, "Tea.");

        // The asker opens the answered one and sees every box's answer to the same question.
        Harness.login(askerPhone);
        // Two rows: the first box's answer and the second box still waiting.
        AnswerListActivity answers = openAnswerList(toFirst, 2);
        RecyclerView list = answers.findViewById(R.id.recycler_view);
        assertEquals("Tea.", ((TextView) row(list, 0).findViewById(R.id.question_answer)).getText().toString());
        // The second box's row shows its waiting view, since that owner has not answered.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.cl_wait_answer).getVisibility());
        assertEquals("Tea or coffee?", ((TextView) answers.findViewById(R.id.question_content)).getText().toString());
    }

    @Test
    public void theAnswerButtonOpensTheEditorOnTheViewersOwnCopy() {
        String firstId = Harness.login(Harness.newPhone());
        String secondPhone = Harness.newPhone();
        String secondId = Harness.login(secondPhone);
        Harness.login(Harness.newPhone());
        // get(1) is the copy sent to the second box, the viewer's own.
        Question toSecond = askBatch("Cats or dogs?", firstId, secondId).get(1);

        Harness.login(secondPhone);
        // The second box's owner sees a single row here.
        AnswerListActivity answers = openAnswerList(toSecond, 1);
        tap(answers.findViewById(R.id.answer_btn));
        Intent editor = UiSteps.startedIntent();
        assertEquals(QuestionAnswerEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the viewer's own copy, so its questionId matches.
        assertEquals(toSecond.questionId, ((Question) editor.getSerializableExtra("EXTRA_QUESTION")).questionId);
    }
}
