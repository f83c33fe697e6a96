/*
 * Checks ToastUtils.show: empty text posts no toast, and non-empty text shows a toast with exactly
 * that text once the main looper has run.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showsTheTextAndEmptyTextShowsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils.show(context, "", Toast.LENGTH_SHORT);
        assertNull(ShadowToast.getLatestToast());

        ToastUtils.show(context, "saved", Toast.LENGTH_SHORT);
        // The show may be posted to the main looper; idling runs it before the latest toast's text
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
