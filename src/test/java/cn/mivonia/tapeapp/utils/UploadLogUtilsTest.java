/*
 * Covers UploadLogUtils.uploadLogs on its two paths. Logged in, the zipped log folder must appear
 * under tape-client-log/android_log as the given name plus .zip, and a later image upload must
 * still work. Logged out, the same zip must be offered through a share chooser backed by the app's
 * file provider. setUp writes one known log file before each test, and entry pulls it back out of
 * a zip stream, so both tests compare against LOG.
 */
package cn.mivonia.tapeapp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalrimex.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelperTest;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class UploadLogUtilsTest {
    /**
     * One fixed log line; both tests expect the zipped copy to match it exactly.
     */
    private static final String LOG = "12:00:00.000 I the line to send\n";
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity host;

    @Before
    public void setUp() throws IOException {
        File dir = new File(LogUtil.getLogDir());
        dir.mkdirs();
        // The entry name searched for in the zip is this file name.
        Files.write(new File(dir, "2024-05-01.log").toPath(), LOG.getBytes(StandardCharsets.UTF_8));
        // uploadLogs needs a FragmentActivity as its host, so a real one is built and set up for
        // each test.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theZippedLogsGoToTheLogBucketAndLaterUploadsStillLandAtTheirUrl() throws Exception {
        Harness.login(Harness.newPhone());
        // The name becomes the zip's file name in the bucket, which the fetch below looks up as
        // name + ".zip".
        String name = "log" + Harness.newPhone();

        UploadLogUtils.uploadLogs(host, name);
        // The "Uploaded" toast is the signal the test waits on before fetching.
        Harness.waitUntil(() -> "Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        byte[] zip = AliOSSHelperTest.fetch(Harness.server().url() + "/tape-client-log/android_log/" + name + ".zip");
        assertEquals(LOG, entry(new ByteArrayInputStream(zip), "2024-05-01.log"));

        // A second upload after the log upload must still land intact at its URL, through the same
        // AliOSSHelper singleton.
        File image = AliOSSHelperTest.image("after-log.jpg");
        String url = AliOSSHelperTest.upload(AliOSSHelper.getInstance().asQuestionImg(), image);
        assertArrayEquals(Files.readAllBytes(image.toPath()), AliOSSHelperTest.fetch(url));
    }

    @Test
    public void aFailedUploadOffersTheZipThroughAShareSheet() throws Exception {
        // Not logged in: the server gives neither upload credentials nor the fallback upload.
        UploadLogUtils.uploadLogs(host, "offline");
        // The fallback path ends in starting an activity, so the wait is for any started activity.
        Harness.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must wrap an ACTION_SEND intent whose EXTRA_STREAM is the zip.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".fileprovider", so the Uri is served by the
        // app's file provider.
        assertEquals(app.getPackageName() + ".fileprovider", zip.getAuthority());
        // The zip is read through the content resolver, as a receiving app would read it.
        try (InputStream in = app.getContentResolver().openInputStream(zip)) {
            assertEquals(LOG, entry(in, "2024-05-01.log"));
        }
    }

    /** The text of this entry of the zip. */
    public static String entry(InputStream zip, String name) throws IOException {
        try (ZipInputStream in = new ZipInputStream(zip)) {
            // Walks the entries in order and returns the text of the first one with exactly this
            // name.
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().equals(name)) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Reached only when no entry matched; the zip stream is already closed here.
        throw new AssertionError("no " + name + " in the zip");
    }
}
