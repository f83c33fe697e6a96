/*
 * Exercises the report screen end to end. open() dispatches the report route and walks it through
 * two TransformActivities to ReportActivity. pick() feeds images into the attachment list through
 * the real picker screen and a fake MediaStore. The first test submits a reason, a description and
 * two images, then checks the success dialog and the result code. It finally checks the report the
 * server stored, including that the uploaded image URLs serve back the same bytes. The second test
 * checks that submit stays disabled without a reason or with a blank description.
 */
package cn.mivonia.tapeapp.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonia.common.R;
import com.zalrimex.utils.TransformActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivityTest;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelperTest;
import github.leavesczy.matisse.MediaResource;
import testsupport.Harness;

/** The report screen as the report route opens it: through two transparent TransformActivities. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open(): the TransformActivity that started ReportActivity for a result, so the result
     * can later be delivered to it.
     */
    private ActivityController<TransformActivity> forResult;
    /**
     * The start-for-result intent captured in open(); receiveResult needs it to match the report
     * screen's result to the request.
     */
    private ShadowActivity.IntentForResult reportIntent;

    @Test
    public void aReasonADescriptionAndTwoImagesReachTheServerWithBothImageUrls() throws Exception {
        // Two logins: the first account is the one reported, and the second becomes the signed-in
        // reporter.
        String reported = Harness.login(Harness.newPhone());
        Harness.login(Harness.newPhone());
        ReportActivity report = open(reported);

        ViewGroup tags = report.findViewById(R.id.tag_report);
        // The tag at index 1 is chosen, and the server check below expects reason 2 for it.
        tags.getChildAt(1).performClick();
        assertEquals("the chosen reason shows", ((TextView) tags.getChildAt(1)).getText().toString(),
                ((TextView) report.findViewById(R.id.report_type)).getText().toString());
        ((EditText) report.findViewById(R.id.report_reason_et)).setText("He keeps posting my number");
        // A first pick with no files, as an empty pick; the list count checked later shows it
        // added nothing.
        pick(report);
        File first = AliOSSHelperTest.image("first.jpg");
        File second = AliOSSHelperTest.image("second.jpg");
        pick(report, first, second);
        // 3 = the two picked images + the trailing add slot.
        assertEquals("two images and the add slot", 3, ((RecyclerView) report.findViewById(R.id.report_attachment_list)).getAdapter().getItemCount());

        report.findViewById(R.id.report_submit).performClick();
        // dialog() returns null until the success dialog has a view, so the wait ends only once
        // the dialog is actually shown.
        Harness.waitUntil(() -> dialog(report) != null);
        dialog(report).getView().findViewById(R.id.tv_got_it).performClick();
        assertTrue(report.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        // Delivering RESULT_OK to the launching TransformActivity makes it finish as well, closing
        // the chain the route opened.
        shadowOf(forResult.get()).receiveResult(reportIntent.intent, Activity.RESULT_OK, null);
        assertTrue(forResult.get().isFinishing());

        List<Map<String, Object>> reports = Harness.server().reports(reported);
        assertEquals(1, reports.size());
        // The reason is stored as the number 2 for the tag at index 1.
        assertEquals(2, reports.get(0).get("reason"));
        assertEquals("He keeps posting my number", reports.get(0).get("desc"));
        List<?> imgs = (List<?>) reports.get(0).get("imgs");
        assertEquals(2, imgs.size());
        // Each uploaded image URL must serve the same bytes as the local file, in pick order.
        assertArrayEquals(Files.readAllBytes(first.toPath()), AliOSSHelperTest.fetch((String) imgs.get(0)));
        assertArrayEquals(Files.readAllBytes(second.toPath()), AliOSSHelperTest.fetch((String) imgs.get(1)));
    }

    @Test
    public void withoutAReasonOrWithABlankDescriptionTheScreenRefusesToSubmit() {
        String reported = Harness.login(Harness.newPhone());
        ReportActivity report = open(reported);
        View submit = report.findViewById(R.id.report_submit);
        EditText text = report.findViewById(R.id.report_reason_et);

        text.setText("Spam in every answer");
        // A non-empty description alone is not enough; submit needs a reason as well.
        assertFalse("no reason chosen", submit.isEnabled());
        ((ViewGroup) report.findViewById(R.id.tag_report)).getChildAt(0).performClick();
        assertTrue(submit.isEnabled());
        text.setText("   ");
        // A description of spaces only counts as blank and disables submit again.
        assertFalse("blank description", submit.isEnabled());
    }

    /** Dispatches the report route, as a page or a push would, down to the report screen. */
    private ReportActivity open(String userId) {
        // The "from=test" parameter rides along in the route; type=1 and id select the reported
        // user.
        TapeRouteDispatcher.dispatch("popi://report?type=1&id=" + userId + "&from=test");
        idle();
        // The route's first TransformActivity starts the next one and finishes itself during
        // setup.
        TransformActivity launcher = Robolectric.buildActivity(TransformActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue("the route's transparent activity closes", launcher.isFinishing());
        // This second TransformActivity starts ReportActivity for a result; its controller is kept
        // so the result can be fed back to it.
        forResult = Robolectric.buildActivity(TransformActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        reportIntent = shadowOf(forResult.get()).getNextStartedActivityForResult();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportIntent.intent).setup().get();
        idle();
        return report;
    }

    /** Taps the add slot and returns these files from the picker (none: an empty pick). */
    private void pick(ReportActivity report, File... files) {
        // Registering the provider on each call puts the fake MediaStore in place before the
        // inserts below.
        Robolectric.setupContentProvider(PictureSelectActivityTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        ArrayList<MediaResource> media = new ArrayList<>();
        for (File file : files) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // insert returns the row's content Uri, and each Uri is wrapped as a MediaResource
            // that the picker returns as the result.
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            media.add(new MediaResource(uri, "image/jpeg"));
        }
        RecyclerView list = report.findViewById(R.id.report_attachment_list);
        // The last child of the attachment list is the add slot; tapping its image starts
        // PictureSelectActivity.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.topic_image).performClick();
        Intent select = shadowOf(app).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, select).setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The picker's own started activity answers with RESULT_OK and the chosen media under
        // "result_media", as the media selector would; with no files the list is empty.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result_media", media));
        assertTrue(picker.isFinishing());
        idle();
    }

    private static ReportSuccessDialog dialog(ReportActivity report) {
        // Only a ReportSuccessDialog whose view is created counts, so a dialog added but not yet
        // laid out still yields null.
        for (Fragment fragment : report.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportSuccessDialog && fragment.getView() != null) {
                return (ReportSuccessDialog) fragment;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
