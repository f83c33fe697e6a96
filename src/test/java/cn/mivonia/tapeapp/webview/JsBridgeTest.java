/*
 * Tests BaseJsBridge, the object BaseWebView registers as "WebViewJavascriptBridge". Each test
 * calls callHandler(name, json, callbackName) directly and reads the reply from the last
 * javascript: URL the web view loaded. answer parses that reply and call combines the two steps;
 * WebViewActivityTest.openPage and webView supply the page. The tests cover the signed request
 * info, single-value queries, routing, page-driven screen actions, the report round trip through
 * TransformActivity, and image sharing, where the app first asks the page for its info through
 * getH5PageInfo().
 */
package cn.mivonia.tapeapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.android.tapechat.ShareImageActivity;
import com.android.tapechat.homepage.UserListActivity;
import com.google.gson.reflect.TypeToken;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.TransformActivity;
import com.zalrimex.views.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelperTest;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import testsupport.Harness;
import testsupport.Ui;
import testsupport.UiSteps;

/**
 * The page's calls into the app, played by the test: there is no JS engine here, so the test calls
 * the bridge's entry point the way the page's WebViewJavascriptBridge.callHandler does, and reads
 * the answer from the JavaScript the bridge loads back into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static BaseJsBridge bridge(BaseWebView web) {
        // The bridge is fetched from the web view's shadow under the name the page calls it by,
        // then cast.
        return (BaseJsBridge) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
    }

    /** The JSON the app passed to the page's callback: the argument of callback('...'), unescaped. */
    static JSONObject answer(BaseWebView web, String callback) throws Exception {
        // The bridge posts its reply, so the looper must run before the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastLoadedUrl();
        String start = "javascript:void(function(){try{" + callback + "('";
        // Any other form of reply fails, with the whole script as the message.
        assertTrue(js, js.startsWith(start));
        StringBuilder arg = new StringBuilder();
        // Reads up to the first unescaped quote. A backslash takes the next character literally,
        // except that n and r become newline and carriage return; for example the script text
        // it\'s gives it's, and \\ gives one backslash.
        for (int i = start.length(); js.charAt(i) != '\''; i++) {
            char c = js.charAt(i);
            if (c == '\\') {
                c = js.charAt(++i);
                c = c == 'n' ? '\n' : c == 'r' ? '\r' : c;
            }
            arg.append(c);
        }
        return new JSONObject(arg.toString());
    }

    private static JSONObject call(BaseWebView web, String function, String params) throws Exception {
        // The callback name is cb_ plus the function name, so every call reads its own reply.
        bridge(web).callHandler(function, params, "cb_" + function);
        return answer(web, "cb_" + function);
    }

    @Test
    public void getRequestInfoAnswersWithThePagesParamsTheCommonParamsAndTheirSign() throws Exception {
        Harness.login(Harness.newPhone());
        BaseWebView web = WebViewActivityTest.webView(WebViewActivityTest.openPage());

        // After Java and JSON unescaping, content is it's \ fine, a quote and a backslash that
        // must survive the reply's escaping.
        JSONObject info = call(web, "getRequestInfo", "{\"questionId\":\"q7\",\"content\":\"it's \\\\ fine\"}");
        Map<String, Object> body = JsonUtil.fromJson(info.getJSONObject("body").toString(),
                new TypeToken<HashMap<String, Object>>() { }.getType());
        assertEquals("q7", body.get("questionId"));
        assertEquals("it's \\ fine", body.get("content"));
        // The bridge is expected to add source "web" and a timestamp beside the page's own fields.
        assertEquals("web", body.get("source"));
        assertTrue(body.containsKey("timestamp"));
        // Every common request parameter must appear in the body with the same value.
        for (Map.Entry<String, Object> common : TapeBaseRequest.getCommonParams().entrySet()) {
            assertEquals(common.getKey(), common.getValue(), body.get(common.getKey()));
        }
        // The header's sign must equal getSign computed over the body exactly as returned.
        assertEquals(TapeBaseRequest.getSign(body), info.getJSONObject("header").getString("sign"));
    }

    @Test
    public void eachQueryAnswersThePagesCallback() throws Exception {
        String userId = Harness.login(Harness.newPhone());
        BaseWebView web = WebViewActivityTest.webView(WebViewActivityTest.openPage());

        assertEquals(userId, call(web, "getUserId", "{}").getString("userId"));
        assertEquals(ChannelHelper.getChannel(), call(web, "getChannel", "{}").getString("channel"));
        // The default Robolectric configuration is expected to give light mode.
        assertFalse(call(web, "isDarkMode", "{}").getBoolean("result"));
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // versionName can be null here; the bridge is then expected to answer an empty string.
        assertEquals(version == null ? "" : version, call(web, "getAppVersion", "{}").getString("result"));
        ClipboardUtil.copy("copied text");
        assertEquals("copied text", call(web, "getClipboard", "{}").getString("result"));
        // The height must come back in dp, converted from the status bar's pixel height.
        assertEquals(DeviceUtil.px2dip(DeviceUtil.getStatusBarHeight()), call(web, "getStatusBarHeight", "{}").getInt("height"));
        assertTrue(call(web, "gotoRoute", "{\"jumpUrl\":\"popi://fansList\"}").getBoolean("result"));
        assertEquals(UserListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(call(web, "gotoRoute", "{\"jumpUrl\":\"popi://message\"}").getBoolean("result"));
        // Calls the bridge does not know go through popi://handleJsCall to JsBridgeActions.
        assertEquals(userId, call(web, "getLoginUser", "{}").getString("userId"));
    }

    @Test
    public void thePageDrivesItsScreen() {
        WebViewActivity page = WebViewActivityTest.openPage();
        BaseJsBridge bridge = bridge(WebViewActivityTest.webView(page));
        // An empty callback name is used for calls whose reply the test does not read.
        bridge.callHandler("setTitle", "{\"title\":\"Quiz\"}", "");
        bridge.callHandler("showToastV2", "{\"message\":\"Saved\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Quiz", ((TapeTitleBar) page.findViewById(com.mivonia.common.R.id.titlebar)).getTitleTextView().getText().toString());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // Registers a browser activity for https VIEW intents with the DEFAULT and BROWSABLE
        // categories, so the openBrowser intent has an activity to resolve to.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        bridge.callHandler("openBrowser", "{\"url\":\"https://www.example.org/a?b=1\",\"title\":\"Open with\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser must wrap a VIEW intent carrying the URL unchanged, query included.
        assertEquals("https://www.example.org/a?b=1", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        bridge.callHandler("share", "{\"toPlat\":99,\"title\":\"My quiz\",\"shareUrl\":\"https://h5.app.example/q?id=1&s=2\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The shared text must be the title and the share URL joined by one space.
        assertEquals("My quiz https://h5.app.example/q?id=1&s=2",
                shadowOf(app).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        bridge.callHandler("showDialog", "{\"isShow\":true,\"title\":\"Leave?\",\"message\":\"Answers are lost\",\"affirm_action\":1}", "");
        // Clicking the dialog's other1 view must finish the page, the result this test expects for
        // affirm_action 1.
        Ui.dialog(page, AlertDialog.class).requireView()
                .findViewById(libx.android.view.extend.R.id.other1).performClick();
        assertTrue(page.isFinishing());

        // A second page is opened because the first one is already finishing.
        WebViewActivity other = WebViewActivityTest.openPage();
        bridge(WebViewActivityTest.webView(other)).callHandler("exitWebView", "{}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void thePagesReportOpensTheReportScreenAndAnswersWithItsResult() throws Exception {
        BaseWebView web = WebViewActivityTest.webView(WebViewActivityTest.openPage());
        bridge(web).callHandler("report", "{\"type\":1,\"id\":\"u42\"}", "onReported");
        shadowOf(Looper.getMainLooper()).idle();
        // The report call starts two TransformActivity intents in turn. Each is built so its
        // onCreate runs: the first must finish, and the second is kept to receive the result. The
        // third start must be ReportActivity.
        Activity opener = Robolectric.buildActivity(TransformActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Activity forResult = Robolectric.buildActivity(TransformActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1, report.getIntExtra("sourceType", 0));
        assertEquals("u42", report.getStringExtra("visitCode"));
        assertTrue(opener.isFinishing());

        // Delivering RESULT_OK to the second TransformActivity must make the bridge call
        // onReported with result true.
        shadowOf(forResult).receiveResult(report, Activity.RESULT_OK, null);
        assertTrue(answer(web, "onReported").getBoolean("result"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePagesShareImageOpensOnItsColourAndGoesToWeChatAsAFile() throws Exception {
        Harness.login(Harness.newPhone());
        File card = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap blue = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            // A solid blue PNG lets the centre pixel of the shared card be checked later.
            blue.eraseColor(Color.BLUE);
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Uploading gives sharePath a URL served by Harness's server, from which the share screen
        // can load the image.
        String sharePath = AliOSSHelperTest.upload(AliOSSHelper.getInstance().asQuestionImg(), card);
        WebViewActivity page = WebViewActivityTest.openPage();
        BaseWebView web = WebViewActivityTest.webView(page);
        bridge(web).callHandler("shareImage", "{\"action\":0,\"sharePath\":\"" + sharePath + "\",\"bgColor\":\"#FFCC00\",\"testId\":\"7\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The app first asks the page for its page info; the page answers.
        assertEquals("getH5PageInfo()", shadowOf(web).getLastEvaluatedJavascript());
        // The page's reply to getH5PageInfo() is supplied through the evaluate callback, as the
        // page would answer.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"from\":\"exam\",\"pageId\":\"7\"}");

        // The share screen opens from the title bar's right image, which this test clicks after
        // the shareImage call.
        page.findViewById(cn.mivonia.tapeapp.base.R.id.titlebar_right_img).performClick();
        ShareImageActivity share = UiSteps.started(ShareImageActivity.class);
        ImageView shown = share.findViewById(cn.melvono.tapeapp.R.id.iv_share_card);
        // The card image loads asynchronously, so the looper is idled until the view has a
        // drawable.
        UiSteps.idleUntil(() -> shown.getDrawable() != null);

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with this name gives the share row a target app; the test then
        // clicks the row by its label.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Ui.click(Ui.row(share.findViewById(cn.melvono.tapeapp.R.id.rv_share), cn.mivonia.tapeapp.base.R.id.tv_share, "WeChat"));
        Intent send = UiSteps.startedIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        // The stream Uri's path is decoded straight from the file system.
        Bitmap sent = BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // Pixel (2, 2) lies near the corner, where the card must show the page's bgColor #FFCC00;
        // the centre must still be the uploaded blue.
        assertEquals(Color.parseColor("#FFCC00"), sent.getPixel(2, 2));
        assertEquals(Color.BLUE, sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2));
    }
}
