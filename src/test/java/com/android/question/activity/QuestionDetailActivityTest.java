/*
 * One test of the two question links failing on the server. An unknown question id opens the
 * detail screen, which finishes and shows the server's error as a toast. An unknown bind code
 * shows its own server error as a toast and starts no screen.
 */
package com.android.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiSteps.started;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    @Test
    public void anUnknownQuestionIdOrBindCodeShowsTheServersError() {
        Harness.login(Harness.newPhone());
        Robolectric.buildActivity(Activity.class).setup();

        // The detail screen is started first and finishes itself once the server answers.
        TapeRouteDispatcher.dispatch("popi://question?id=nosuchquestion");
        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        Harness.waitUntil(detail::isFinishing);
        assertEquals("the question does not exist or was deleted", ShadowToast.getTextOfLatestToast());

        TapeRouteDispatcher.dispatch("popi://questionBind?code=nosuchcode");
        // Only the toast tells the bind route failed, so the test waits for that exact text.
        Harness.waitUntil(() -> "no question with this code".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is left queued to start after the failed bind.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
