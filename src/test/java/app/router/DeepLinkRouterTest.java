/*
 * Robolectric tests of the app's URL routes. Each route is dispatched through TapeRouteDispatcher
 * and checked by the activity intent it starts. open dispatches the URL, drains the main looper,
 * takes the next started intent and checks that any explicit target is declared in the manifest;
 * assertOpens adds checks on the target class and one extra. Some routes hop through
 * TransformActivity, which through runs so that the start it makes can be read next. Tests that
 * need server data log in through Harness, and the rest rely on route parameters alone.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.android.question.activity.QuestionDetailActivity;
import com.android.question.beans.Question;
import com.android.question.make.QuestionBoxNewActivity;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.SplashActivity;
import com.android.tapechat.homepage.UserListActivity;
import com.android.tapechat.homepage.profile.setting.AccountDeleteActivity;
import com.android.tapechat.homepage.profile.setting.UserHeadModifyActivity;
import com.android.tapechat.login.activity.LoginAccountSelectActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.TransformActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.question.QuestionPostRequest;
import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.linkcard.LinkCard;
import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.tools.music.TapePlayer;
import cn.mivonia.tapeapp.views.player.VideoPreviewActivity;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import testsupport.Harness;
import testsupport.UiSteps;

/** The routes DeepLinkRouter.registerRoutes registers when the app starts, dispatched by URL. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * Its shadow records every activity start; getNextStartedActivity reads those starts as a
     * queue, removing each one it returns.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void anActivityIsInFront() {
        // Sets up one resumed activity before every test, so the routes always have a current
        // activity in front.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    /** Dispatches the URL and returns the screen it started, which the manifest must declare. */
    private Intent open(String url) {
        // true means the URL matched a route. The start may be posted to the main looper, so the
        // looper is drained before the queue is read.
        assertTrue(url, TapeRouteDispatcher.dispatch(url));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(url, next);
        // Intents without a component are resolved by the system and skip the manifest check.
        // Examples are the market intent and the share chooser intent below.
        if (next.getComponent() != null) {
            assertNotNull("not in the manifest: " + next.getComponent(), app.getPackageManager().resolveActivity(next, 0));
        }
        return next;
    }

    private void assertOpens(String url, Class<? extends Activity> screen, String key, Object value) {
        Intent next = open(url);
        assertEquals(url, screen.getName(), next.getComponent().getClassName());
        // Extras are compared with equals, so their types must match. followList gives the Integer
        // 1, homepage gives the String "2" for tab, and questionBoxNew gives Boolean true.
        assertEquals(url, value, next.getExtras().get(key));
    }

    /** Runs the invisible TransformActivity the intent starts; returns it and what it started. */
    private Activity through(Intent transform) {
        // The intent must target TransformActivity. Running it with setup drives its creation and
        // resume, and any start it makes joins the same queue.
        assertEquals(TransformActivity.class.getName(), transform.getComponent().getClassName());
        return Robolectric.buildActivity(TransformActivity.class, transform).setup().get();
    }

    @Test
    public void eachRouteOpensItsScreenWithTheParametersItParses() {
        assertOpens("popi://login?from=h5", LoginActivity.class, "from", "h5");
        assertOpens("popi://logOff", AccountDeleteActivity.class, "from", "router");
        assertOpens("popi://accountSwitch?from=setting", LoginAccountSelectActivity.class, "from", "setting");
        assertOpens("popi://followList", UserListActivity.class, "type", 1);
        assertOpens("popi://fansList", UserListActivity.class, "type", 2);
        assertOpens("popi://headModify", UserHeadModifyActivity.class, "from", "router");
        // The question, answer and web answered-detail routes all open the detail screen, taking
        // the id from the id, visitCode and dynamicId parameters respectively.
        assertOpens("popi://question?id=q1", QuestionDetailActivity.class, "EXTRA_QUESTION_ID", "q1");
        assertOpens("popi://answer?visitCode=v2", QuestionDetailActivity.class, "EXTRA_QUESTION_ID", "v2");
        assertOpens("https://www.tapeclub.net/answeredDetail.html?dynamicId=d3", QuestionDetailActivity.class, "EXTRA_QUESTION_ID", "d3");
        assertOpens("popi://questionBoxNew?from=h5", QuestionBoxNewActivity.class, "isPublish", true);
        assertOpens("popi://homepage?tab=2", SplashActivity.class, "tab", "2");
        assertOpens("popi://homeTab?tab=1", HomePageActivity.class, "tab", "1");
        assertOpens("popi://launch?jumpUrl=popi%3A%2F%2FfansList", SplashActivity.class, "jumpUrl", "popi://fansList");
        assertOpens("popi://webview?url=https%3A%2F%2Fh5.app.example%2Fa%3Fb%3D1&title=Help", WebViewActivity.class,
                "url", "https://h5.app.example/a?b=1");
        assertOpens("popi://videoPreview?videoPath=%2Fdata%2Fclip.mp4&requestCode=7", VideoPreviewActivity.class,
                "videoPath", "/data/clip.mp4");

        // The profile route puts a UserInfo in user_info whose userId is the id parameter, here
        // "42".
        UserInfo user = (UserInfo) open("popi://profile?id=42&from=h5").getSerializableExtra("user_info");
        assertEquals("42", user.userId);
        // The box links need a real user id in the path. Both forms yield that id: /u/ with a
        // trailing slash and a query, and /uu/ with neither.
        String linkedId = Harness.login(Harness.newPhone());
        Intent linked = open("https://www.askbox.ink/u/" + linkedId + "/?from=share");
        assertEquals(OtherQuestionBoxActivity.class.getName(), linked.getComponent().getClassName());
        assertEquals(linkedId, ((UserInfo) linked.getSerializableExtra("user_info")).userId);
        Intent noSlash = open("https://www.askbox.ink/uu/" + linkedId);
        assertEquals(linkedId, ((UserInfo) noSlash.getSerializableExtra("user_info")).userId);
        assertEquals("market://details?id=" + app.getPackageName(), open("popi://gotoMarket").getDataString());
        // The shared text is the title, a space and the decoded shareUrl. The chooser intent wraps
        // the send intent in EXTRA_INTENT.
        Intent share = open("popi://share?plat=99&title=Quiz&shareUrl=https%3A%2F%2Fh5.app.example%2Fq%3Fid%3D1");
        assertEquals("Quiz https://h5.app.example/q?id=1",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void questionBindLooksTheQuestionUpByItsCodeThenOpensIt() {
        String owner = Harness.login(Harness.newPhone());
        // Both global cookies are cleared so the post goes out without a login. The answer then
        // carries code and visitCode.
        BaseRequest.addGlobalCookie("Authorization", null); // asked without an account: the answer holds the code
        BaseRequest.addGlobalCookie("Uid", null);
        // Holds the answer's data so the waiting loop can see it once the callback has run.
        AtomicReference<JsonWrapper> asked = new AtomicReference<>();
        new QuestionPostRequest(owner, "Who are you?").send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int code, String msg, JsonWrapper data) {
                asked.set(data);
            }
        });
        Harness.waitUntil(() -> asked.get() != null);

        // The empty string is only the fallback used when the answer has no code.
        assertTrue(TapeRouteDispatcher.dispatch("popi://questionBind?code=" + asked.get().getString("code", "")));
        AtomicReference<Intent> next = new AtomicReference<>();
        // The code lookup goes to the server, so the start comes later. updateAndGet keeps the
        // first intent found, because every read of the queue removes the intent it returns.
        Harness.waitUntil(() -> next.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(QuestionDetailActivity.class.getName(), next.get().getComponent().getClassName());
        // This route hands the detail screen the whole Question rather than an id, and its
        // questionId equals the visitCode from the post.
        Question question = (Question) next.get().getSerializableExtra("EXTRA_QUESTION");
        assertEquals(asked.get().getString("visitCode", ""), question.questionId);
    }

    @Test
    public void reportRoutesOpenTheReportScreenAndLeaveNoInvisibleActivityBehind() {
        // The report route starts TransformActivity. That activity starts a second
        // TransformActivity, which starts the report screen; the first one is finishing once it
        // has handed on.
        Activity trampoline = through(open("popi://report?type=2&id=v9"));
        Activity second = through(shadowOf(app).getNextStartedActivity());
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // type=2 becomes the int extra sourceType, and id becomes the visitCode extra.
        assertEquals(2, report.getIntExtra("sourceType", 0));
        assertEquals("v9", report.getStringExtra("visitCode"));
        assertTrue(trampoline.isFinishing());

        // The second trampoline gets a canceled result from the report screen and must then be
        // finishing, so no invisible activity remains.
        shadowOf(second).receiveResult(report, Activity.RESULT_CANCELED, null);
        assertTrue(second.isFinishing());

        // reportDetail takes a single trampoline hop. The visitCode extra is expected to carry the
        // uid value, u5.
        through(open("popi://reportDetail?reportType=1&uid=u5&visitCode=v5"));
        assertEquals("u5", shadowOf(app).getNextStartedActivity().getStringExtra("visitCode"));
    }

    @Test
    public void aLinkCardsMusicPlaysWithItsOwnNameAndAddress() {
        LinkCard card = new LinkCard();
        card.id = 3;
        // The title holds '#', '+' and spaces, and the URL holds a percent-escaped path. Both must
        // come back unchanged after passing through the jump URL.
        card.title = "Songs #1 + more";
        card.musicUrl = "https://cdn.app.example/music/%E6%AD%8C.mp3";
        assertTrue(TapeRouteDispatcher.dispatch(card.getJumpUrl()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Songs #1 + more", TapePlayer.getInstance().getCurrMusic().name);
        assertEquals(card.musicUrl, TapePlayer.getInstance().getCurrMusic().audioUrl);
    }

    @Test
    public void theHomeTabRouteSwitchesALiveHomePageToTheContactsTab() {
        Harness.login(Harness.newPhone());
        HomePageActivity home = UiSteps.home();
        ViewPager2 tabs = home.findViewById(R.id.home_view_pager);
        // The home pager starts on item 0.
        assertEquals(0, tabs.getCurrentItem());

        assertTrue(TapeRouteDispatcher.dispatch("popi://homeTab?tab=1"));
        Intent intent = UiSteps.startedIntent();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        // The home page is singleTask: the live one gets the intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, intent);
        // tab=1 moves the live pager to item 1 and marks the contacts tab as selected.
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tab_contact).isSelected());
    }

    @Test
    public void aRouteMissingARequiredParameterOrWithoutAScreenOpensNothing() {
        // Each of these URLs matches a route, so dispatch returns true. Each lacks what its screen
        // needs, such as a report with only type or only id, so nothing starts.
        for (String url : new String[]{"popi://profile?from=h5", "popi://question?from=h5", "popi://answer?from=h5",
                "popi://questionBind?from=h5", "popi://report?type=1", "popi://report?id=7",
                "popi://h5Report?params=%7B%22type%22%3A1%7D&callback=cb"}) {
            assertTrue(url, TapeRouteDispatcher.dispatch(url));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(url, shadowOf(app).getNextStartedActivity());
        }
        // These URLs match no route, so dispatch returns false.
        for (String url : new String[]{"popi://h5BottleNew?params=%7B%7D",
                "popi://h5BottleReply?params=%7B%7D", "popi://clipboard", "popi://message"}) {
            assertFalse(url, TapeRouteDispatcher.dispatch(url));
        }
    }
}
