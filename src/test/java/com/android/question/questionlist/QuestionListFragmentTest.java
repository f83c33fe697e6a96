/*
 * Covers the question lists and what moves questions between them: blocking, restoring, deleting,
 * pinning and reporting. It also covers the list fragment's paging and its cached first page,
 * which is kept per user and per list type. Lists are compared through shown, which yields the
 * question texts in display order, and each server effect is awaited with Harness.waitUntil.
 * listOf hosts a fragment of a given numeric type on a fresh activity and returns its list right
 * after commitNow, so what it holds then comes only from the cache.
 */
package com.android.question.questionlist;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.ask;
import static com.android.question.QuestionScreens.askedBySomeone;
import static com.android.question.QuestionScreens.chooseAction;
import static com.android.question.QuestionScreens.confirm;
import static com.android.question.QuestionScreens.dragUp;
import static com.android.question.QuestionScreens.row;
import static com.android.question.QuestionScreens.shown;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiSteps.started;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.tapechat.HomePageActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import com.zalrimex.utils.TransformActivity;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class QuestionListFragmentTest {

    @Test
    public void deletePinAndBlockMoveQuestionsBetweenTheLists() {
        // Four questions are asked and the first two are answered, so the new list holds just
        // "fourth" and "third", newest first.
        List<Question> asked = askedBySomeone(Harness.newPhone(), "first", "second", "third", "fourth");
        Question second = asked.get(1);
        answer(asked.get(0), "one");
        answer(second, "two");

        PrivacyProtocolHelper.setCheckedPrivacy(true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView inbox = home.findViewById(R.id.question_list);
        Harness.waitUntil(() -> shown(inbox).equals(Arrays.asList("fourth", "third")));

        // Blocked: it leaves the new list for the blocked list.
        tap(row(inbox, 0).findViewById(R.id.iv_more));
        chooseAction(home, R.string.shield);
        confirm(home);
        Harness.waitUntil(() -> shown(inbox).equals(List.of("third")));
        // The blocked list is hosted on an activity of its own so both lists can be watched at
        // once.
        AppCompatActivity blockedHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        blockedHost.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QuestionListFragment.newInstance(QuestionListAdapter.TYPE_BLOCKED)).commitNow();
        RecyclerView blocked = blockedHost.findViewById(R.id.question_list);
        Harness.waitUntil(() -> shown(blocked).equals(List.of("fourth")));

        // Restored: back from the blocked list to the new list.
        tap(row(blocked, 0).findViewById(R.id.btn_rollback));
        // Restoring empties the blocked list and puts the question back in its place in the new
        // list.
        Harness.waitUntil(() -> shown(blocked).isEmpty() && shown(inbox).equals(Arrays.asList("fourth", "third")));

        // Deleted: gone from the new list.
        tap(row(inbox, 1).findViewById(R.id.iv_more));
        chooseAction(home, R.string.delete);
        confirm(home);
        Harness.waitUntil(() -> shown(inbox).equals(List.of("fourth")));

        // Pinned in the owner's own box (opened from the home avatar): the older answer goes first.
        tap(home.findViewById(cn.melvono.tapeapp.R.id.user_head));
        OtherQuestionBoxActivity box = started(OtherQuestionBoxActivity.class);
        RecyclerView answered = box.findViewById(R.id.list_view);
        // Answered questions show newest first, so "first" is row 1 until it is pinned to the top.
        Harness.waitUntil(() -> shown(answered).equals(Arrays.asList("second", "first")));
        tap(row(answered, 1).findViewById(R.id.iv_more));
        chooseAction(box, R.string.topic_action_settop);
        Harness.waitUntil(() -> shown(answered).equals(Arrays.asList("first", "second")));
        // The pinned row at the top shows the pin marker.
        assertEquals(View.VISIBLE, row(answered, 0).findViewById(R.id.iv_top).getVisibility());

        // Reported: the report screen opens for that question.
        tap(row(answered, 1).findViewById(R.id.iv_more));
        chooseAction(box, R.string.report);
        // The report screen is started for a result from TransformActivity, so its intent is read
        // from that activity's shadow.
        Intent report = shadowOf(started(TransformActivity.class)).getNextStartedActivityForResult().intent;
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(second.questionId, report.getStringExtra("visitCode"));
    }

    /** A list fragment of this type, added to a screen of its own; its list before any answer arrives. */
    private static RecyclerView listOf(int listType) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QuestionListFragment.newInstance(listType)).commitNow();
        return host.findViewById(R.id.question_list);
    }

    @Test
    public void theListsPageAndShowTheirCachedFirstPageOnlyToTheirUserAndType() {
        String ownerPhone = Harness.newPhone();
        String ownerId = Harness.login(ownerPhone);
        String askerPhone = Harness.newPhone();
        Harness.login(askerPhone);
        for (String text : List.of("one", "two", "three")) {
            ask(ownerId, text);
        }
        Harness.login(ownerPhone);
        // A page size of 2 splits the three questions over two pages. The finally block restores
        // 20 even if the wait fails.
        Harness.server().pageSize = 2;
        try {
            RecyclerView fresh = listOf(1);
            Harness.waitUntil(() -> shown(fresh).equals(Arrays.asList("three", "two")));
            // Pulled up at its end, the list loads the next page.
            dragUp((View) fresh.getParent());
            Harness.waitUntil(() -> shown(fresh).equals(Arrays.asList("three", "two", "one")));
        } finally {
            Harness.server().pageSize = 20;
        }

        // Opened again, the list shows its cached first page at once; another type has none.
        assertEquals(Arrays.asList("three", "two"), shown(listOf(1)));
        // Type 2 has no cache of its own, so it starts empty.
        assertEquals(List.of(), shown(listOf(2)));

        // The asker on the same phone sees none of the owner's cache, and their own questions under "mine".
        Harness.login(askerPhone);
        // The cache belongs to the owner, so the asker's list of the same type starts empty on the
        // same device.
        assertEquals(List.of(), shown(listOf(1)));
        RecyclerView mine = listOf(4);
        // Type 4 lists the asker's own questions, all three on one page now that the page size is
        // back to 20.
        Harness.waitUntil(() -> shown(mine).equals(Arrays.asList("three", "two", "one")));
    }
}
