/*
 * Opens the home page's share sheet for the logged-in user's box and checks each action in turn.
 * It checks the shown link built from the box code, the link copied with the user id, the
 * chooser's text and the QR card screen. openSheet is public and static so other tests can reuse
 * it, and it returns only once the link text has loaded.
 */
package com.android.question.share;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.qrcode.QuestionBoxQrCodeActivity;
import com.android.tapechat.HomePageActivity;

import cn.mivonia.tapeapp.tools.StatConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Harness;
import testsupport.UiSteps;

/** The box's share sheet from the home page's link, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuestionShareDialogTest {

    @Test
    public void theSheetFetchesTheBoxAndSharesItsLink() {
        String me = Harness.login(Harness.newPhone());
        QuestionBoxInfo box = UiSteps.box(me);
        HomePageActivity home = UiSteps.home();
        QuestionShareDialog sheet = openSheet(home);
        TextView link = sheet.requireView().findViewById(R.id.tv_share_url);
        // The shown link is the share host prefix plus the box code, which is a shorter form than
        // the link that is copied.
        UiSteps.idleUntil(() -> ("share.example/" + box.boxCode).equals(link.getText().toString()));
        // This is the link both the copy and the chooser text are built on.
        String shareUrl = box.url + "?uid=" + me;

        sheet.requireView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.requireView().findViewById(R.id.share_more).performClick();
        Intent chooser = UiSteps.startedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text is that inner
        // intent's EXTRA_TEXT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share_to value is appended to the link as it is returned, without encoding.
        assertEquals(home.getString(R.string.question_box_share_content, box.description, shareUrl + "&share_to=" + StatConstants.getStatShareType(99)), text);

        sheet.requireView().findViewById(R.id.share_usercard).performClick();
        assertEquals(QuestionBoxQrCodeActivity.class.getName(), UiSteps.startedIntent().getComponent().getClassName());
    }

    /** The share sheet of the home page's "share my box" link, once it shows the box's link. */
    public static QuestionShareDialog openSheet(HomePageActivity home) {
        home.findViewById(cn.melvono.tapeapp.R.id.tv_share_link).performClick();
        QuestionShareDialog sheet = UiSteps.shown(home, QuestionShareDialog.class);
        TextView link = sheet.requireView().findViewById(R.id.tv_share_url);
        // Only the prefix is checked, so the wait works for any box code.
        UiSteps.idleUntil(() -> link.getText().toString().startsWith("share.example/"));
        return sheet;
    }
}
