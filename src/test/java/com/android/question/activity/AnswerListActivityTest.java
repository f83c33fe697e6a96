package com.android.question.activity;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.next;
import static com.android.question.QuestionScreens.row;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.beans.Question;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;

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

@RunWith(RobolectricTestRunner.class)
public class AnswerListActivityTest {

    @Test
    public void aQuestionAskedOfTwoBoxesListsEachBoxsAnswer() {
        String firstPhone = Harness.newPhone();
        String firstId = Harness.login(firstPhone);
        String secondId = Harness.login(Harness.newPhone());
        String askerPhone = Harness.newPhone();
        Harness.login(askerPhone);
        AtomicReference<JsonWrapper> batch = new AtomicReference<>();
        TapeBaseRequest.load(ApiPath.QUESTION_BATCH).addParams("userIds", firstId + "," + secondId)
                .addParams("text", "Tea or coffee?").request(new BaseRequest.JsonWrapperCallback() {
                    @Override
                    public void onResponse(int code, String msg, JsonWrapper data) {
                        batch.set(data);
                    }
                });
        Harness.waitUntil(() -> batch.get() != null);
        Question toFirst = JsonUtil.fromJson(batch.get().getObject("questionList").getObject(0).toString(), Question.class);
        Harness.login(firstPhone);
        answer(toFirst, "Tea.");

        // The asker opens the answered one and sees every box's answer to the same question.
        Harness.login(askerPhone);
        Robolectric.buildActivity(Activity.class).setup();
        TapeRouteDispatcher.dispatch("popi://question?id=" + toFirst.questionId);
        QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        Harness.waitUntil(() -> detail.question != null && detail.question.answer != null);
        tap(detail.findViewById(R.id.tv_see_more_answer));
        AnswerListActivity answers = next(AnswerListActivity.class);
        RecyclerView list = answers.findViewById(R.id.recycler_view);
        Harness.waitUntil(() -> ((LibxBaseListAdapter<?, ?>) list.getAdapter()).getDataCount() == 2);
        assertEquals("Tea.", ((TextView) row(list, 0).findViewById(R.id.question_answer)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.cl_wait_answer).getVisibility());
        assertEquals("Tea or coffee?", ((TextView) answers.findViewById(R.id.question_content)).getText().toString());
    }
}
