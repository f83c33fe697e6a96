/*
 * Covers two paths through a user's question box. In the first, another user asks through the box
 * card, and the owner answers from the home page inbox with text and an album picture. The detail
 * page must then show that answer, and the uploaded picture must match the album file byte for
 * byte. In the second, the owner opens their own box from the home avatar and confirms the guide
 * dialog, which must not return. They rename themselves, and the name is checked on screen, in the
 * local login state and on the server. A profile link to an unknown user then makes the box page
 * close itself.
 */
package com.android.question.questionbox;

import static com.android.question.QuestionScreens.openBox;
import static com.android.question.QuestionScreens.row;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.UiSteps.idleFor;
import static testsupport.UiSteps.shown;
import static testsupport.UiSteps.started;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.activity.QuestionAnswerEditActivity;
import com.android.question.activity.QuestionDetailActivity;
import com.android.question.activity.QuestionPublishActivity;
import com.android.question.dialogs.QuestionBoxGuideDialog;
import com.android.tapechat.HomePageActivity;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.views.CompatEditView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import libx.android.listview.adapter.LibxBaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.question.UserInfoRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.TapeAlertEditDialog;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import testsupport.Harness;
import testsupport.UiSteps;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherQuestionBoxTest {

    @Test
    public void askedInAnotherUsersBoxTheOwnerAnswersFromTheInboxAndTheDetailShowsTheAnswer() throws Exception {
        String ownerPhone = Harness.newPhone();
        String ownerId = Harness.login(ownerPhone);
        // The album file is kept so its bytes can be compared with the uploaded answer picture.
        File picture = UiSteps.albumWithOnePhoto(300, 200, Color.BLUE);

        // The asker opens the owner's box from a profile link and asks through the box card.
        Harness.login(Harness.newPhone());
        Robolectric.buildActivity(Activity.class).setup();
        OtherQuestionBoxActivity box = openBox(ownerId);
        tap(box.findViewById(R.id.question_box_card));
        QuestionPublishActivity publish = started(QuestionPublishActivity.class);
        ((CompatEditView) publish.findViewById(R.id.question_content)).setText("What are you reading?");
        tap(publish.findViewById(R.id.question_publish));
        Harness.waitUntil(publish::isFinishing);
        // Publishing opens the detail page of the new question, which shows the text just asked.
        QuestionDetailActivity asked = started(QuestionDetailActivity.class);
        assertEquals("What are you reading?", ((TextView) asked.findViewById(R.id.question_content)).getText().toString());

        // The owner finds it in the inbox of the home page and answers with text and a picture.
        Harness.login(ownerPhone);
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView inbox = home.findViewById(R.id.question_list);
        // The inbox fills asynchronously; exactly one row is expected, the question just asked.
        Harness.waitUntil(() -> inbox.getAdapter() != null && ((LibxBaseListAdapter<?, ?>) inbox.getAdapter()).getDataCount() == 1);
        View question = row(inbox, 0);
        assertEquals("What are you reading?", ((TextView) question.findViewById(R.id.question_content)).getText().toString());
        tap(question);
        QuestionAnswerEditActivity edit = started(QuestionAnswerEditActivity.class);
        ((CompatEditView) edit.findViewById(R.id.question_answer)).setText("A book about rivers.");
        tap(edit.findViewById(R.id.reply_image));
        // The first album photo is picked, and the image list must become visible to show it was
        // attached.
        UiSteps.pick(0, 1);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.reply_image_list).getVisibility());
        // The title bar's right text sends the answer, which finishes the edit screen.
        tap(((TapeTitleBar) edit.findViewById(R.id.titlebar)).getRightTextView());
        Harness.waitUntil(edit::isFinishing);

        QuestionDetailActivity detail = started(QuestionDetailActivity.class);
        // The answer and its image list load separately, so both are waited for before reading the
        // page.
        Harness.waitUntil(() -> detail.question.answer != null && detail.question.answer.imgList != null);
        assertTrue(((TextView) detail.findViewById(R.id.question_answer)).getText().toString().contains("A book about rivers."));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_container).getVisibility());
        assertEquals(1, detail.question.answer.imgList.size());
        // Downloading the stored image and comparing raw bytes shows the picture was uploaded
        // unchanged.
        try (InputStream in = new URL(detail.question.answer.imgList.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void theOwnerRenamesInTheirBoxAndSeesTheGuideOnceAndAnUnknownUsersBoxCloses() {
        TapePreferences.getDefault().remove("question_guide_notify"); // as on a new install
        String ownerId = Harness.login(Harness.newPhone());
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();

        tap(home.findViewById(cn.melvono.tapeapp.R.id.user_head));
        OtherQuestionBoxActivity box = started(OtherQuestionBoxActivity.class);
        // Confirming the guide is what should stop it from appearing on the next visit.
        tap(shown(box, QuestionBoxGuideDialog.class), R.id.btn_confirm);
        tap(box.findViewById(R.id.ic_edit));
        TapeAlertEditDialog rename = shown(box, TapeAlertEditDialog.class);
        ((EditText) rename.getView().findViewById(R.id.alert_content_et)).setText("River Reader");
        tap(rename, R.id.tvConfirm);
        // The new name shows on the box page at once, while the local login state and the server
        // update later.
        assertEquals("River Reader", ((TextView) box.findViewById(R.id.user_name)).getText().toString());
        Harness.waitUntil(() -> "River Reader".equals(LoginHelper.getInstance().getUserInfo().nickName));
        AtomicReference<UserInfo> saved = new AtomicReference<>();
        // The user record is fetched directly from the server; the callback keeps the data and
        // ignores the response code.
        new UserInfoRequest(ownerId).send(new BaseRequest.ObjectCallBack<UserInfo>() {
            @Override
            public void onResponse(int code, String msg, UserInfo data) {
                saved.set(data);
            }
        });
        Harness.waitUntil(() -> saved.get() != null);
        assertEquals("River Reader", saved.get().nickName);

        // The guide was confirmed: the box opens without it now.
        tap(home.findViewById(cn.melvono.tapeapp.R.id.user_head));
        OtherQuestionBoxActivity again = started(OtherQuestionBoxActivity.class);
        // 500 ms of idling gives a guide dialog time to attach before the fragments are checked.
        idleFor(500);
        for (Fragment shown : again.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof QuestionBoxGuideDialog);
        }

        // A profile link to a user the server doesn't know (1023) closes the box page.
        TapeRouteDispatcher.dispatch("popi://profile?id=1");
        OtherQuestionBoxActivity unknown = started(OtherQuestionBoxActivity.class);
        // The page finishes by itself once the server fails to find the user.
        Harness.waitUntil(unknown::isFinishing);
    }
}
