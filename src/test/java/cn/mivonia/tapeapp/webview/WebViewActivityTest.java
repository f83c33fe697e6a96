/*
 * Robolectric tests that open the web page screen from a webview route link and drive its progress
 * bar, title, back handling, bridge handlers, more-action dialog and link routing. tapLink sets up
 * a plain activity, dispatches the route, idles the main looper so the start is recorded, and
 * builds WebViewActivity from that intent, created and started but not resumed. A test can then
 * check what loads before onResume. openPage goes on to resume, and webView finds the BaseWebView
 * by the id the dialog tests also use. PAGE is shared with WebViewDialogTest so both can compare
 * loaded URLs exactly.
 */
package cn.mivonia.tapeapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.android.tapechat.homepage.UserListActivity;
import com.mivonia.common.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import testsupport.Ui;

/** The app's web page, opened through the webview route as the app's links open it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The query string makes the route round trip matter: the first test expects exactly this
     * string back as the first URL loaded.
     */
    static final String PAGE = "https://h5.app.example/help.html?lang=en";

    /** Taps a webview link on a screen in front and returns the web page it started, not yet resumed. */
    static ActivityController<WebViewActivity> tapLink(String url, String title) {
        // A resumed plain activity stands in front when the link is dispatched.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Both values are encoded so the page's own "?" and "=" stay inside the url parameter;
        // otherwise "lang=en" could split off into a route parameter of its own.
        TapeRouteDispatcher.dispatch("popi://webview?url=" + Uri.encode(url) + "&title=" + Uri.encode(title));
        // The dispatcher's start only shows up in the shadow application once posted main-looper
        // work has run.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Stopping at start leaves onResume's script load undone, so the last loaded URL is still
        // the page itself.
        return Robolectric.buildActivity(WebViewActivity.class, started).create().start();
    }

    static WebViewActivity openPage() {
        // Resumed and visible, so the resume script has already loaded by the time a test gets the
        // page.
        return tapLink(PAGE, "Help").resume().visible().get();
    }

    static BaseWebView webView(FragmentActivity page) {
        return page.findViewById(R.id.web_view);
    }

    @Test
    public void theLinkOpensThePageWithItsTitleAndProgressAndBackGoesThroughHistory() {
        // Before resume the shadow's last loaded URL is the page; resuming loads a
        // window.onResume( script, which replaces it.
        ActivityController<WebViewActivity> controller = tapLink(PAGE, "Help");
        BaseWebView web = webView(controller.get());
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        WebViewActivity page = controller.resume().visible().get();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("window.onResume("));
        TapeTitleBar bar = page.findViewById(R.id.titlebar);
        assertEquals("Help", bar.getTitleTextView().getText().toString());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ProgressBar progress = page.findViewById(R.id.webview_progress);
        // Any value below 100 shows the bar with that value.
        chrome.onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(30, progress.getProgress());
        chrome.onProgressChanged(web, 100);
        // The bar is only checked after 200 ms of main-looper time, so a hide posted to run within
        // that span counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, progress.getVisibility());
        chrome.onReceivedTitle(web, "Help centre");
        assertEquals("Help", bar.getTitleTextView().getText().toString()); // offline: the link's title stays
        // Giving the active network the INTERNET capability makes the same title callback replace
        // the link's title.
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        chrome.onReceivedTitle(web, "Help centre");
        assertEquals("Help centre", bar.getTitleTextView().getText().toString());

        // Two entries with back still possible: back calls goBack once and the page stays open.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("https://h5.app.example/faq.html");
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With a current URL carrying action=exit, back loads a window.exitH5Comfirm( script
        // instead, so goBack stays at 1 and the page stays open.
        shadowOf(web).pushEntryToHistory("https://h5.app.example/exam.html?id=1&action=exit");
        page.onBackPressed();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("window.exitH5Comfirm("));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // A plain current URL and no history to go back to: back finishes the screen.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageAsksForTheShareIconAndALongPressOnTheTitleRefreshesOrClearsTheCache() {
        WebViewActivity page = openPage();
        BaseWebView web = webView(page);
        TapeTitleBar bar = page.findViewById(R.id.titlebar);
        // The share icon stays hidden until the page itself asks for it.
        assertEquals(View.GONE, bar.getRightImageView().getVisibility());
        // The handler's effect lands through the main looper, hence the idle before checking; an
        // alpha of 0.5 reaches the bar's background view.
        JsBridgeTest.bridge(web).callHandler("setTitleBarStyle", "{\"bgColor\":\"#336699\",\"alpha\":0.5,\"showMore\":true}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getRightImageView().getVisibility());
        assertEquals(0.5f, bar.getBgView().getAlpha(), 0.001f);

        // A long press on the title opens the more-action dialog; each action needs its own long
        // press because the dialog is looked up afresh.
        bar.getTitleTextView().performLongClick();
        Ui.dialog(page, WebActivityMoreActionDialog.class).findViewById(R.id.action_refresh).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        bar.getTitleTextView().performLongClick();
        Ui.dialog(page, WebActivityMoreActionDialog.class).findViewById(R.id.action_clear_cache).performClick();
        assertTrue(shadowOf(web).wasClearCacheCalled());
    }

    @Test
    public void aLinkInThePageOpensAppScreensInTheAppAndOtherSchemesInAnotherApp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseWebView web = webView(openPage());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // An app route returns true and starts its screen only after the looper idles; here type 2
        // and the "from" value reach UserListActivity.
        assertTrue(client.shouldOverrideUrlLoading(web, "popi://fansList?from=h5"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(2, screen.getIntExtra("type", 0));
        assertEquals("h5", screen.getStringExtra("from"));

        // http(s) returns false so the web view loads it itself, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://h5.app.example/next.html"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Any other scheme returns true and starts a browsable ACTION_VIEW with the same data at
        // once, with no idle needed.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@app.example"));
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("mailto:help@app.example", other.getDataString());
        assertTrue(other.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
