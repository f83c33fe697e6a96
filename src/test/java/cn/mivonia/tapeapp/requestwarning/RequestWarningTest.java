/*
 * Tests the warning shown when the server restricts an account, either as RequestWarningActivity
 * or as a RequestWarningDialog over the current screen. open() sends the launch Intent through a
 * Parcel round trip before building the activity, so WarningResp must survive parcelling. The
 * first two tests build warnings locally and check where the button leads and how the page closes.
 * The last two set a warning on the server for a logged-in user. A tab tap on the home page then
 * triggers it: type 2 opens the page, type 1 shows the dialog.
 */
package cn.mivonia.tapeapp.requestwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.android.tapechat.HomePageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.bean.Button;
import cn.mivonia.tapeapp.bean.WarningResp;
import cn.mivonia.tapeapp.event.AppealEvent;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import testsupport.Harness;
import testsupport.UiSteps;

@RunWith(RobolectricTestRunner.class)
public class RequestWarningTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static WarningResp warning(String router) {
        // The single button carries the router; an empty router is the case that sends the user to
        // login.
        return new WarningResp("Account restricted", "Your account broke the rules.", 1,
                List.of(new Button("Appeal", router)), null);
    }

    /** navigateTo, with the Intent parcelled as the system does between processes. */
    private RequestWarningActivity open(WarningResp resp) {
        RequestWarningActivity.navigateTo(app, resp, 10086);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Writing the Intent, rewinding to position 0 and reading it back gives a copy built only
        // from parcelled data.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(RequestWarningActivity.class, received).setup().get();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns the started component's class name, or the Intent's action when it has no
        // component, or null when nothing was started.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** The warning shows its texts; its button opens the router's screen; back stays; an appeal success closes it. */
    @Test
    public void aWarningButtonOpensItsRoutersScreenAndAnAppealSuccessClosesIt() {
        RequestWarningActivity page = open(warning("popi://webview?url=" + Harness.server().url() + "/h5/appeal"));
        assertEquals("Account restricted", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your account broke the rules.", ((TextView) page.findViewById(R.id.tv_message)).getText().toString());
        TextView button = page.findViewById(R.id.tv_button);
        assertEquals("Appeal", button.getText().toString());

        button.performClick();
        // The button's navigation is posted, so the main looper must run before the started
        // activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebViewActivity.class.getName(), nextStarted());

        page.onBackPressed();
        // Back is swallowed: the warning stays until it is dealt with.
        assertFalse(page.isFinishing());
        EventHelper.postEvent(AppealEvent.Companion.appealSuccess());
        // The appeal-success event is handled through the main looper, so the page is finishing
        // only after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** A button without a router sends the user to the login screen and closes the warning. */
    @Test
    public void aButtonWithoutARouterGoesToLogin() {
        RequestWarningActivity page = open(warning(""));
        page.findViewById(R.id.tv_button).performClick();
        // The expected target is the package name followed by ".Login".
        assertEquals(app.getPackageName() + ".Login", nextStarted());
        assertTrue(page.isFinishing());
    }

    /** A full-page warning set on the server opens the warning page on the user's next request from the home page. */
    @Test
    public void aPageWarningFromTheServerOpensTheWarningPage() {
        String me = Harness.login(Harness.newPhone());
        HomePageActivity home = UiSteps.home();
        // Type 2 is the full-page warning; the router points back at the report route for this
        // user.
        Harness.server().warn(me, 2, "Account restricted", "Your account broke the rules.", "Appeal", "popi://report?type=1&id=" + me);
        // Tapping the contact tab makes the home page send a request, and the server's reply
        // carries the warning.
        home.findViewById(cn.melvono.tapeapp.R.id.tab_contact).performClick();
        RequestWarningActivity page = UiSteps.started(RequestWarningActivity.class);
        assertEquals("Account restricted", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A dialog warning from the server shows over the top screen; its button dispatches the router and closes it. */
    @Test
    public void aDialogWarningFromTheServerShowsOverTheTopScreen() {
        String me = Harness.login(Harness.newPhone());
        HomePageActivity home = UiSteps.home();
        // Type 1 is the dialog warning, with an appeal web page as its router.
        Harness.server().warn(me, 1, "Account restricted", "Your account broke the rules.",
                "Appeal", "popi://webview?url=" + Harness.server().url() + "/h5/appeal");
        home.findViewById(cn.melvono.tapeapp.R.id.tab_contact).performClick();
        RequestWarningDialog dialog = UiSteps.shown(home, RequestWarningDialog.class);
        assertEquals("Account restricted", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());

        dialog.getDialog().findViewById(R.id.tv_button).performClick();
        assertEquals(WebViewActivity.class.getName(), UiSteps.startedIntent().getComponent().getClassName());
        // The dialog is dismissed asynchronously, so the main looper is run until it is gone from
        // home.
        UiSteps.idleUntil(() -> UiSteps.gone(home, RequestWarningDialog.class));
    }
}
