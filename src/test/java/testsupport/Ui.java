package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Taps, typing, dialogs and lists of the screens, as a user meets them. */
public final class Ui {
    private Ui() {
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        Harness.waitUntil(() -> true);
    }

    public static String latestToast() {
        Harness.waitUntil(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the next activity started, or null; taken off the list. */
    public static String nextStarted() {
        Intent next = nextIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static Intent nextIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The dialog of this class that the activity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        Harness.waitUntil(() -> true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Taps the confirm button of the two-button alert the activity shows. */
    public static void confirmAlert(FragmentActivity activity) {
        Fragment alert = dialog(activity, com.zalrimex.views.AlertDialog.class);
        click(alert.getView().findViewById(com.zalrimex.base.R.id.other1));
    }

    /** The rows a list shows once its data has come (laid out at a phone's size). */
    public static List<View> rows(RecyclerView list) {
        Harness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row whose text view (by id) reads the text. */
    public static View row(RecyclerView list, int textId, String text) {
        for (View row : rows(list)) {
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row reads " + text);
    }
}
