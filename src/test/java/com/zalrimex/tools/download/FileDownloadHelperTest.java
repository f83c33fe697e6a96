/*
 * Checks that files uploaded to the image bucket download back byte for byte, and that a path with
 * nothing behind it ends in an error. Each download is enqueued, and its listener stores the end
 * cause. The test then runs the main looper until that cause arrives.
 */
package com.zalrimex.tools.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelperTest;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadHelperTest {

    /**
     * Returns the end cause of one enqueued download. Harness.waitUntil fails the test after about
     * ten seconds if the listener never fires.
     */
    private static EndCause download(String url, File dir, String name) {
        AtomicReference<EndCause> end = new AtomicReference<>();
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        FileDownloadHelper.downloadRemoteFileByEnqueue(url, dir.getPath(), name, (task, cause, e) -> {
            end.set(cause);
            return Unit.INSTANCE;
        });
        Harness.waitUntil(() -> end.get() != null);
        return end.get();
    }

    @Test
    public void uploadedFilesComeBackByteEqualAndAMissingOneFails() throws Exception {
        Harness.login(Harness.newPhone());
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000); // a phone's disk with room
        for (String name : new String[]{"one.jpg", "two.jpg"}) {
            File image = AliOSSHelperTest.image(name);
            String url = AliOSSHelperTest.upload(AliOSSHelper.getInstance().asQuestionImg(), image);
            assertEquals(EndCause.COMPLETED, download(url, dir, name));
            // Compares whole contents with the original, so a truncated or altered file fails even
            // when the cause was COMPLETED.
            assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(dir, name).toPath()));
        }
        // Nothing was uploaded under this name, so the download must end as ERROR.
        assertEquals(EndCause.ERROR, download(Harness.server().url() + "/tape-files/answerImg/none.jpg", dir, "none.jpg"));
    }
}
