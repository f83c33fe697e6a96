/*
 * Tests for the webview route when its showType asks for a dialog: the page is shown in a
 * WebViewDialog fragment instead of the activity. With an activity up, the dialog goes on that
 * activity with a height and gravity chosen by showType. With none up, a TransformActivity is
 * started to host it, and the page's exitWebView bridge call closes the dialog and finishes that
 * host. An empty url adds no fragment at all.
 */
package cn.mivonia.tapeapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.mivonia.common.R;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.TransformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Ui;

/** Web pages the webview route shows in a dialog (showType 2 centre, 3 bottom, 4 top). */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {
    private static final String PAGE = WebViewActivityTest.PAGE;

    private static void tapLink(int showType) {
        // page_id and from ride along as extra route parameters; the tests only check where and
        // how the dialog shows.
        TapeRouteDispatcher.dispatch("popi://webview?url=" + Uri.encode(PAGE) + "&showType=" + showType + "&page_id=7&from=home");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseWebView webView(WebViewDialog dialog) {
        return dialog.findViewById(R.id.web_view);
    }

    @Test
    public void showType2ShowsThePageInAHalfScreenDialogAndType3AtTheBottom() {
        // The host is only created and started; the first dialog is still expected to be showing
        // on it.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        tapLink(2);
        WebViewDialog dialog = Ui.dialog(host.get(), WebViewDialog.class);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(PAGE, shadowOf(webView(dialog)).getLastLoadedUrl());
        // showType 2 gives a window half the screen height, for example 1920 / 2 = 960 pixels,
        // centred.
        assertEquals(DeviceUtil.getScreenHeight() / 2, dialog.getDialog().getWindow().getAttributes().height);
        assertEquals(Gravity.CENTER, dialog.getDialog().getWindow().getAttributes().gravity);
        // Dismissed so the next lookup meets only the bottom dialog.
        dialog.dismiss();

        host.resume();
        tapLink(3);
        assertEquals(Gravity.BOTTOM,
                Ui.dialog(host.get(), WebViewDialog.class).getDialog().getWindow().getAttributes().gravity);
    }

    @Test
    public void withNoActivityUpTheDialogOpensOnItsOwnAndThePagesExitClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // No activity is built in this test, so the route starts a TransformActivity instead of
        // showing the dialog at once.
        tapLink(4);
        Intent transform = shadowOf(app).getNextStartedActivity();
        assertEquals(TransformActivity.class.getName(), transform.getComponent().getClassName());
        // The dialog only appears once the started host is set up from that intent.
        FragmentActivity opener = Robolectric.buildActivity(TransformActivity.class, transform).setup().get();
        WebViewDialog dialog = Ui.dialog(opener, WebViewDialog.class);
        assertEquals(Gravity.TOP, dialog.getDialog().getWindow().getAttributes().gravity);
        assertFalse(opener.isFinishing());

        // The page's exit call removes the dialog and also finishes the host that was started only
        // to hold it.
        JsBridgeTest.bridge(webView(dialog)).callHandler("exitWebView", "{}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(opener.isFinishing());
    }

    @Test
    public void withAnEmptyUrlTheDialogClosesAndTheScreenGoesOn() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // With an empty url and a dialog showType, no fragment is added and the screen under it is
        // left open.
        TapeRouteDispatcher.dispatch("popi://webview?url=&showType=2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(host.get().isFinishing());
    }
}
