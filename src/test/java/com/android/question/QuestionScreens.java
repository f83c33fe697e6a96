package com.android.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.beans.Question;
import com.android.question.dialogs.QuestionMoreActionDialog;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.views.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.question.QuestionAnswerRequest;
import app.question.QuestionPostRequest;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivityTest;
import github.leavesczy.matisse.MediaSelectActivity;
import libx.android.listview.adapter.LibxBaseListAdapter;
import testsupport.Harness;
import testsupport.UiSteps;

/** What the question-box tests do on screens: follow started activities, find dialogs, tap. */
public final class QuestionScreens {
    private QuestionScreens() {
    }

    /** The activity the app started next, created and resumed from the intent the app sent. */
    public static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    /** Waits (requests may run first) for the next activity the app starts, and creates it. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        Intent[] started = new Intent[1];
        Harness.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper for a while (posted delays included). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog fragment of this type the activity shows, once it is there. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        Harness.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Taps as a person does: not within the app's quick-click guard (0.5 s) of the last tap. */
    public static void tap(View view) {
        assertEquals("tapped view is not visible", View.VISIBLE, view.getVisibility());
        idle(600);
        view.performClick();
        idle(100);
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

    /** Puts one JPEG of this colour into the device's MediaStore (the picker's source) and returns its file. */
    public static File galleryImage(int color) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(PictureSelectActivityTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo" + color + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 1);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /**
     * After the app started PictureSelectActivity: ticks the first picture in the picker (a Compose
     * screen, through its semantics actions), confirms, and hands the results back.
     */
    public static void pickFirstPicture() {
        PictureSelectActivity select = next(PictureSelectActivity.class);
        ShadowActivity.IntentForResult started = shadowOf(select).getNextStartedActivityForResult();
        assertNotNull(started);
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, started.intent).setup().get();
        List<SemanticsNode> items = new ArrayList<>();
        Harness.waitUntil(() -> {
            items.clear();
            for (SemanticsNode node : UiSteps.nodes(picker)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    items.add(node);
                }
            }
            return !items.isEmpty();
        });
        UiSteps.click(items.get(0));
        UiSteps.click(UiSteps.confirmButton(picker));
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(select).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle(100);
    }

    /** Chooses the action with this title in the question's action sheet the activity shows. */
    public static void chooseAction(FragmentActivity activity, int titleRes) {
        QuestionMoreActionDialog sheet = dialog(activity, QuestionMoreActionDialog.class);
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
        tap(dialog(activity, AlertDialog.class), R.id.other1);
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
            idle(16);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, from - i * from * 4 / 100, 0));
        }
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, from * 20 / 100, 0));
        idle(1000);
    }
}
