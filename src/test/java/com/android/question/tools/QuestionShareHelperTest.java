/*
 * Has a question asked of the logged-in user and answers it through the answer API. It then opens
 * the question's detail page through the route dispatcher and shares the answer card through the
 * system chooser. The expected text fills the share string with the app name, the owner's
 * nickname, the question and the H5 answered-detail page.
 */
package com.android.question.tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.android.question.QuestionScreens;
import com.android.question.R;
import com.android.question.activity.QuestionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.Constants;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.StatConstants;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;
import testsupport.UiSteps;

/** Sharing one answered question from its answer card, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionShareHelperTest {

    @Test
    public void anAnswerIsSharedAsItsPageOnTheH5Host() {
        // The question's id serves as the visit code for both the answer call and the route.
        String visitCode = QuestionScreens.askedBySomeone(Harness.newPhone(), "What are you reading?").get(0).questionId;
        // After askedBySomeone the logged-in user is the one asked, so that user is taken as the
        // owner.
        String owner = LoginHelper.getInstance().getUserId();
        String ownerName = LoginHelper.getInstance().getUserInfo().nickName;
        // Answering goes straight through the API; 200 is the expected result code.
        assertEquals(200, UiSteps.call(ApiPath.QUESTION_ANSWER, "visitCode", visitCode, "txtContent", "A book on tides"));

        UiSteps.home();
        TapeRouteDispatcher.dispatch("popi://answer?id=" + visitCode);
        QuestionDetailActivity detail = UiSteps.started(QuestionDetailActivity.class);
        View card = detail.findViewById(R.id.answer_view);
        TextView answerer = card.findViewById(R.id.user_name);
        // The owner's name on the card shows the answer has loaded, and only then is share
        // clicked.
        UiSteps.idleUntil(() -> ownerName.equals(answerer.getText().toString()));
        card.findViewById(R.id.share_to_more).performClick();

        Intent chooser = UiSteps.startedIntent();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Unlike the box link, the share_to value here is passed through Uri.encode.
        String page = Constants.HOST_TAPE_H5 + "/answeredDetail.html?qid=" + visitCode + "&uid=" + owner
                + "&share_to=" + Uri.encode(StatConstants.getStatShareType(99));
        assertEquals(detail.getString(R.string.question_share_content, detail.getString(R.string.app_name),
                ownerName, "What are you reading?", page), text);
    }
}
