/*
 * Checks AliOSSHelper against Harness's server. A question image uploaded while logged in must be
 * served back byte for byte from the URL its callback reports. A synchronous upload with no login
 * must return an empty string. The public static helpers upload, fetch and image are also used by
 * UploadLogUtilsTest and JsBridgeTest.
 */
package cn.mivonia.tapeapp.tools.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class AliOSSHelperTest {

    @Test
    public void aQuestionImageIsStoredAndServedBackAtTheReturnedUrl() throws Exception {
        // Uploading needs a logged-in user; without a login the server gives no credentials, as
        // the second test shows.
        Harness.login(Harness.newPhone());
        File image = image("answer.jpg");

        // asQuestionImg selects the destination that the prefix below expects, the answerImg
        // folder.
        String url = upload(AliOSSHelper.getInstance().asQuestionImg(), image);

        String prefix = Harness.server().url() + "/tape-files/answerImg/";
        // The URL must lie under answerImg and end with the file's MD5 in hex plus .jpg; the part
        // in between is not checked. The URL doubles as the failure message.
        assertTrue(url, url.startsWith(prefix) && url.endsWith("/" + md5(image) + ".jpg"));
        // The stored object must be byte-identical to the local file.
        assertArrayEquals(Files.readAllBytes(image.toPath()), fetch(url));
    }

    @Test
    public void withoutCredentialsASyncUploadFallsBackAndAnswersEmptyInsteadOfThrowing() throws Exception {
        // Not logged in: /file/sts answers no credentials, and the fallback upload refuses too.
        assertEquals("", AliOSSHelper.getInstance().asReport().uploadFileSyn(image("report.jpg").getPath()));
    }

    private static String md5(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            // %02x keeps leading zeros, so each of the 16 digest bytes becomes exactly two digits;
            // for example 0x0a becomes 0a, and the whole hash is 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Uploads through uploadFile and returns the URL its callback got (fails on onError). */
    public static String upload(AliOSSHelper helper, File file) {
        AtomicReference<String> result = new AtomicReference<>();
        helper.uploadFile(file.getPath(), new IUploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(String fileUrl) {
                result.set(fileUrl);
            }

            @Override
            public void onError(String code, String message) {
                // onError also fills the result, with text that cannot start with http, so the
                // wait ends and the assertion below fails showing the code and message.
                result.set("error " + code + " " + message);
            }
        });
        // Blocks until onFinish or onError runs; onProgress alone never ends the wait.
        Harness.waitUntil(() -> result.get() != null);
        assertTrue(result.get(), result.get().startsWith("http"));
        return result.get();
    }

    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A file named like a photo, with content of its own (the upload never decodes it). */
    public static File image(String name) throws IOException {
        // The file goes in the app's cache directory, so calling image again with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] bytes = new byte[4096];
        // Random content gives each call's file, and so its MD5 and URL, bytes of its own.
        new Random().nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        return file;
    }
}
