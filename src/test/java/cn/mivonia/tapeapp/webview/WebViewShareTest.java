/*
 * A single Robolectric test of the web page's share flow. It installs one package so the share
 * dialog has a target to list, and opens WebViewActivity on a page served by the test harness. A
 * tap on the title bar's right icon adds a ShareOptionDialog fragment, whose grid labels are read
 * in order. Tapping the first cell copies the page URL, which is taken from the web view's current
 * history entry, to the clipboard.
 */
package cn.mivonia.tapeapp.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivonia.android.sdk.share.ShareOptionDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mivonia.tapeapp.base.R;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class WebViewShareTest {

    /** A web page's share button lists copy link, the installed targets and "more"; copy link copies the page. */
    @Test
    public void theShareDialogListsInstalledTargetsAndCopiesTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // With this package installed, two targets appear between "Copy link" and "More".
        shadowOf(app.getPackageManager()).installPackage(wechat);
        String url = Harness.server().url() + "/h5/page";
        // start only records an intent here; the activity is built from it, fully set up.
        WebViewActivity.start(app, url, "A page", "");
        Intent started = shadowOf(app).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

        // The share dialog is added through the main looper, so the looper idles before the
        // fragments are searched.
        page.findViewById(R.id.titlebar_right_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShareOptionDialog dialog = null;
        // The last ShareOptionDialog found among the activity's fragments is used.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareOptionDialog) {
                dialog = (ShareOptionDialog) f;
            }
        }
        List<String> labels = new ArrayList<>();
        // Each child of the grid is a TextView whose text is its label, in display order.
        ViewGroup grid = dialog.gridLayout;
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Copy link", "WeChat", "Moments", "More"), labels);

        // A device's WebView reports the page's URL (Robolectric's, the last script loaded).
        shadowOf((WebView) page.findViewById(R.id.web_view)).pushEntryToHistory(url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than that are dropped
        // Child 0 is "Copy link"; it copies the URL the web view reports, which the pushed history
        // entry set.
        grid.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
