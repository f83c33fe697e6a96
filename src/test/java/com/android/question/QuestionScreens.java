package com.android.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.beans.Question;
import com.android.question.dialogs.QuestionMoreActionDialog;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.question.questionbox.OtherQuestionBoxFragment;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.views.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.question.QuestionAnswerRequest;
import app.question.QuestionPostRequest;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import libx.android.listview.adapter.LibxBaseListAdapter;
import testsupport.Harness;
import testsupport.UiSteps;

/** What the question-box tests do: open boxes, tap, ask and answer, read the lists. */
public final class QuestionScreens {
    private QuestionScreens() {
    }

    /** The box of this user, opened from a profile link, loaded. */
    public static OtherQuestionBoxActivity openBox(String userId) {
        TapeRouteDispatcher.dispatch("popi://profile?id=" + userId);
        OtherQuestionBoxActivity box = UiSteps.started(OtherQuestionBoxActivity.class);
        OtherQuestionBoxFragment page = (OtherQuestionBoxFragment) box.getSupportFragmentManager().findFragmentById(R.id.container);
        Harness.waitUntil(() -> page.boxInfo != null);
        return box;
    }

    /** Taps as a person does: not within the app's quick-click guard (0.5 s) of the last tap. */
    public static void tap(View view) {
        assertEquals("tapped view is not visible", View.VISIBLE, view.getVisibility());
        UiSteps.idleFor(600);
        view.performClick();
        UiSteps.idleFor(100);
    }

    /** Taps a view inside a dialog fragment. */
    public static void tap(Fragment dialog, int id) {
        tap(dialog.getView().findViewById(id));
    }

    /** Lays the list out and returns the row view showing the adapter's data item at dataPosition. */
    public static View row(RecyclerView list, int dataPosition) {
        LibxBaseListAdapter<?, ?> adapter = (LibxBaseListAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(adapter.getHeaderCount() + dataPosition);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapter.getHeaderCount() + dataPosition);
        assertNotNull("no row " + dataPosition, holder);
        return holder.itemView;
    }

    /** Chooses the action with this title in the question's action sheet the activity shows. */
    public static void chooseAction(FragmentActivity activity, int titleRes) {
        QuestionMoreActionDialog sheet = UiSteps.shown(activity, QuestionMoreActionDialog.class);
        String title = activity.getString(titleRes);
        for (int i = 0; i < sheet.adapter.getDataCount(); i++) {
            View item = row(sheet.binding.rvAction, i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** Taps the confirm button of the alert the activity shows. */
    public static void confirm(FragmentActivity activity) {
        tap(UiSteps.shown(activity, AlertDialog.class), R.id.other1);
    }

    /** Asks the user a question through the app's request, as the logged-in user; returns it. */
    public static Question ask(String userId, String text) {
        AtomicReference<Question> asked = new AtomicReference<>();
        QuestionPostRequest request = new QuestionPostRequest(userId, text);
        request.setResultObjectClass(Question.class);
        request.send(new BaseRequest.ObjectCallBack<Question>() {
            @Override
            public void onResponse(int code, String msg, Question data) {
                assertEquals(msg, 200, code);
                asked.set(data);
            }
        });
        Harness.waitUntil(() -> asked.get() != null);
        return asked.get();
    }

    /** A new user asks the owner these questions (as ask does); the owner is logged in again after. */
    public static List<Question> askedBySomeone(String ownerPhone, String... texts) {
        String ownerId = Harness.login(ownerPhone);
        Harness.login(Harness.newPhone());
        List<Question> asked = new ArrayList<>();
        for (String text : texts) {
            asked.add(ask(ownerId, text));
        }
        Harness.login(ownerPhone);
        return asked;
    }

    /** Answers with text through the app's request, as the logged-in user (the box owner). */
    public static void answer(Question question, String text) {
        AtomicReference<Integer> answered = new AtomicReference<>();
        QuestionAnswerRequest request = new QuestionAnswerRequest(question.questionId);
        request.setTextContent(text);
        request.send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int code, String msg, JsonWrapper data) {
                answered.set(code);
            }
        });
        Harness.waitUntil(() -> answered.get() != null);
        assertEquals(200, (int) answered.get());
    }

    /** The questions a list of the question area shows, in order. */
    public static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        LibxBaseListAdapter<?, ?> adapter = (LibxBaseListAdapter<?, ?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getDataCount(); i++) {
            texts.add(((Question) adapter.getDataAtPosition(i)).content);
        }
        return texts;
    }

    /** A finger drags the view up by most of its height and lets go (a pull to load more). */
    public static void dragUp(View view) {
        int x = view.getWidth() / 2;
        int from = view.getHeight() * 9 / 10;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            UiSteps.idleFor(16);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, from - i * from * 4 / 100, 0));
        }
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, from * 20 / 100, 0));
        UiSteps.idleFor(1000);
    }
}
