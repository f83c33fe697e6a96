package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.question.beans.Question;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.question.questionlist.QuestionListFragment.QuestionListResp;
import com.zalrimex.repository.network.BaseRequest;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.question.QuestionListRequest;
import app.question.QuestionPostRequest;
import cn.mivonia.tapeapp.account.UserInfo;
import testsupport.Harness;
import testsupport.Ui;

/**
 * The stand-in server's rules as the app's own requests and screens meet them (the SMS code rules
 * are in LoginActivityTest: a code logs in once, the same code is refused the second time).
 */
@RunWith(RobolectricTestRunner.class)
public class TapeServerTest {

    @Test
    public void theBoxOfAnUnknownUserAnswers1023AndItsPageCloses() {
        Harness.login(Harness.newPhone());
        UserInfo nobody = new UserInfo();
        nobody.userId = "999999999";
        OtherQuestionBoxActivity.start(RuntimeEnvironment.getApplication(), nobody, "test");
        OtherQuestionBoxActivity box = Robolectric.buildActivity(OtherQuestionBoxActivity.class, Ui.nextIntent()).setup().get();
        Harness.waitUntil(box::isFinishing);
        assertEquals("this user does not exist or has cancelled the account", Ui.latestToast());
    }

    @Test
    public void aListLongerThanAPageIsReadWithNextCb() {
        String owner = Harness.login(Harness.newPhone());
        for (String text : new String[]{"one", "two", "three"}) {
            AtomicInteger asked = new AtomicInteger();
            new QuestionPostRequest(owner, text).send(new BaseRequest.ObjectCallBack<Object>() {
                @Override
                public void onResponse(int code, String msg, Object data) {
                    asked.set(code);
                }
            });
            Harness.waitUntil(() -> asked.get() == 200);
        }
        int pageSize = Harness.server().pageSize;
        Harness.server().pageSize = 2;
        try {
            QuestionListResp first = page("");
            assertEquals(2, first.list.size());
            assertEquals(1, first.hasMore);
            QuestionListResp second = page(first.nextCb);
            assertEquals(1, second.list.size());
            assertEquals(0, second.hasMore);
            Set<String> texts = new HashSet<>();
            for (Question q : first.list) {
                texts.add(q.content);
            }
            texts.add(second.list.get(0).content);
            assertEquals(Set.of("one", "two", "three"), texts);
            assertTrue(first.total == 3 && second.total == 3);
        } finally {
            Harness.server().pageSize = pageSize;
        }
    }

    /** One page of the unanswered questions in my box, as QuestionListFragment asks for it. */
    private static QuestionListResp page(String nextCb) {
        AtomicReference<QuestionListResp> page = new AtomicReference<>();
        QuestionListRequest request = new QuestionListRequest(1, nextCb);
        request.setResultObjectClass(QuestionListResp.class);
        request.send(new BaseRequest.ObjectCallBack<QuestionListResp>() {
            @Override
            public void onResponse(int code, String msg, QuestionListResp data) {
                page.set(data);
            }
        });
        Harness.waitUntil(() -> page.get() != null);
        return page.get();
    }
}
