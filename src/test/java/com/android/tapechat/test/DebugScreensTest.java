/*
 * Checks two entries of the debug options list by their position. The first opens the API
 * environment switcher, where picking Production saves it, logs out, finishes the screen and kills
 * the process once the main looper has run on for a second. The second opens the deep-link test
 * screen. Reordering the options or environment lists breaks these tests, since rows are reached
 * by index.
 */
package com.android.tapechat.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.bean.rpc.TapeApiHost;
import testsupport.Harness;
import testsupport.UiSteps;

@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    /** Lays the list out and returns its row at this position. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView binds no rows until it is measured and laid out, so it gets a fixed
        // 1080×2000 size first; otherwise findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // Throws NullPointerException if the position has no row bound within that size.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Debug options → environment list; choosing another environment saves it, logs out and exits. */
    @Test
    public void switchingTheApiHostSavesItLogsOutAndExits() {
        Harness.login(Harness.newPhone());
        Activity options = Robolectric.buildActivity(DebugOptionsActivity.class).setup().get();
        // Position 0 of the options list is the environment switcher.
        row(options, R.id.rvTest, 0).performClick();
        TestApiChangeActivity hosts = UiSteps.started(TestApiChangeActivity.class);
        // The current environment (the stand-in, a Test one) on top, then Test and Production.
        RecyclerView list = hosts.findViewById(R.id.rvApi);
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 2 is Production, the last of the three rows.
        row(hosts, R.id.rvApi, 2).performClick();

        assertEquals(TapeApiHost.Environment.Production, TapeApiHost.getCurrentEnv().getEnv());
        assertEquals(TapeApiHost.Production.getHttps(), TapeApiHost.getCurrentEnv().getHttps());
        assertFalse(LoginHelper.getInstance().hasLoggedIn());
        assertTrue(hosts.isFinishing());
        // The kill is checked only after a second of main-looper time, once the delayed work has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Debug options → deep-link test screen opens. */
    @Test
    public void theDeepLinkTestScreenOpensFromTheDebugOptions() {
        Activity options = Robolectric.buildActivity(DebugOptionsActivity.class).setup().get();
        row(options, R.id.rvTest, 1).performClick();
        DeepLinkTestActivity deepLinks = UiSteps.started(DeepLinkTestActivity.class);
        assertFalse(deepLinks.isFinishing());
    }
}
