/*
 * Tests the decorator for one's own box. A theme, opacity and message chosen and then closed must
 * be what the server reads back. A share must end in the success dialog only when it reaches its
 * channel. An album photo must be cropped, uploaded and saved together with the message typed
 * before it. ownBox and openDecorator are static helpers that tests call in that order: the box
 * must be open with its colours drawn before its card is tapped. color reduces a drawable to its
 * colour, and returns 0 for anything that is not a ColorDrawable.
 */
package com.android.question.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.dialogs.QuestionActionSuccessDialog;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.question.share.QuestionShareDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Harness;
import testsupport.UiSteps;

/** Decorating one's own box, from the home page's avatar, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionBoxNewActivityTest {

    /**
     * Choosing the theme, the opacity and the message, then closing the screen, should all land in
     * the saved box.
     */
    @Test
    public void aThemePickedAndTheScreenClosedIsTheBoxReadBack() {
        // The returned id is used at the end to read the box back from the server.
        String me = Harness.login(Harness.newPhone());
        OtherQuestionBoxActivity box = ownBox();
        ActivityController<QuestionBoxNewActivity> decorate = openDecorator(box);
        QuestionBoxNewActivity screen = decorate.get();

        // Themes of the server; item 0 is the album button, item 2 the second theme.
        RecyclerView themes = screen.findViewById(R.id.question_box_theme_list);
        // Themes arrive from the server after the screen starts, so the test waits until position
        // 2 has a bound row before clicking it.
        UiSteps.idleUntil(() -> themes.findViewHolderForAdapterPosition(2) != null);
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        ImageView boxBg = box.findViewById(R.id.question_box_bg);
        // The box behind the decorator takes the theme at once; its background becomes the theme's
        // box colour.
        UiSteps.idleUntil(() -> color(boxBg.getDrawable()) == Color.parseColor("#E8F4FF"));

        ((SeekBar) screen.findViewById(R.id.alpha_seekbar)).setProgress(40);
        ((EditText) screen.findViewById(R.id.message_et)).setText("Ask me anything");
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
        // Pause comes before stop. idleFor(0) drains the work queued in between, before the
        // activity is stopped and destroyed.
        decorate.pause();
        UiSteps.idleFor(0);
        decorate.stop().destroy();
        TextView message = box.findViewById(R.id.question_message);
        // The message on the box page changes only once the closed decorator's changes are
        // applied.
        UiSteps.idleUntil(() -> "Ask me anything".equals(message.getText().toString()));

        // The theme fixes both colours, and the seek bar progress of 40 is stored as the string
        // "40".
        QuestionBoxInfo read = UiSteps.box(me);
        assertEquals("#E8F4FF", read.boxBg);
        assertEquals("#3D8BFF", read.cardBg);
        assertEquals("40", read.cardOpacity);
        assertEquals("Ask me anything", read.description);
    }

    @Test
    public void onlyAShareThatReachesItsChannelEndsWithTheSuccessDialog() {
        // Each package name is registered as installed, so the share sheet treats both target apps
        // as present.
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Harness.login(Harness.newPhone());
        QuestionBoxNewActivity screen = openDecorator(ownBox()).get();
        RecyclerView themes = screen.findViewById(R.id.question_box_theme_list);
        // Waiting for a bound theme row ensures the screen has finished its first load before the
        // share button is used.
        UiSteps.idleUntil(() -> themes.findViewHolderForAdapterPosition(1) != null);

        screen.findViewById(R.id.btn_share).performClick();
        QuestionShareDialog sheet = UiSteps.shown(screen, QuestionShareDialog.class);
        // QQ answers an error (result -1, channel 5): back on the screen, no success dialog.
        sheet.requireView().findViewById(R.id.share_qq).performClick();
        // Focus returning to the screen stands for coming back from the other app, and the 3500 ms
        // idle lets the delayed result handling run.
        screen.onWindowFocusChanged(true);
        UiSteps.idleFor(3500);
        // A failed share leaves no success dialog behind.
        assertTrue(UiSteps.gone(screen, QuestionActionSuccessDialog.class));

        // The timeline share is handed to WeChat (result 1, channel 2).
        sheet.requireView().findViewById(R.id.share_timeline).performClick();
        screen.onWindowFocusChanged(true);
        UiSteps.idleFor(3500);
        // The share that went through shows the success dialog, and shown fails if it is absent.
        UiSteps.shown(screen, QuestionActionSuccessDialog.class);
    }

    /**
     * Native graphics mode makes the picked photo decode and crop as real pixels, so the uploaded
     * size can be measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBackgroundFromTheAlbumIsCroppedAndUploadedAndTheTextSavesAsLastTyped() throws IOException {
        // The album holds one green photo of 1000 by 1500 pixels.
        UiSteps.albumWithOnePhoto(1000, 1500, Color.GREEN);

        String me = Harness.login(Harness.newPhone());
        ActivityController<QuestionBoxNewActivity> decorate = openDecorator(ownBox());
        QuestionBoxNewActivity screen = decorate.get();
        RecyclerView themes = screen.findViewById(R.id.question_box_theme_list);
        // Position 0 is the album button, so the wait only needs the first row bound.
        UiSteps.idleUntil(() -> themes.findViewHolderForAdapterPosition(0) != null);
        // The text typed before the pick is saved with it; taken back afterwards, it goes on close.
        EditText message = screen.findViewById(R.id.message_et);
        message.setText("Beach days");
        themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_album).performClick();
        UiSteps.pickAndCrop(0, 1);
        // The message typed before the pick reaches the server with the new background, without
        // the screen being closed.
        UiSteps.idleUntil(() -> "Beach days".equals(UiSteps.box(me).description));
        message.setText("");
        screen.findViewById(R.id.btn_close).performClick();
        decorate.pause().stop().destroy();
        // Clearing the text and closing the screen then saves an empty description over it.
        UiSteps.idleUntil(() -> "".equals(UiSteps.box(me).description));

        // After the upload, the box background is a URL rather than a colour string.
        assertTrue(UiSteps.box(me).boxBg.startsWith("http"));
        // inJustDecodeBounds reads only the image size, without decoding the pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new URL(UiSteps.box(me).boxBg).openStream()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The 1000 by 1500 source comes back as 720 by 1440, so the crop and scaling are what is
        // measured here.
        assertEquals(720, bounds.outWidth);
        assertEquals(1440, bounds.outHeight);
    }

    /** The owner's own box, opened from the home page's avatar, once it shows the box's colours. */
    static OtherQuestionBoxActivity ownBox() {
        // The avatar id comes from a different R class than the rest of this file.
        UiSteps.home().findViewById(cn.melvono.tapeapp.R.id.user_head).performClick();
        OtherQuestionBoxActivity box = UiSteps.started(OtherQuestionBoxActivity.class);
        ImageView boxBg = box.findViewById(R.id.question_box_bg);
        // Waits until the card is shown and the background is a ColorDrawable with a non-zero
        // colour, meaning the box's colours have loaded.
        UiSteps.idleUntil(() -> box.findViewById(R.id.question_box_card) != null
                && box.findViewById(R.id.question_box_card).isShown() && color(boxBg.getDrawable()) != 0);
        return box;
    }

    /** The decorator, from the owner's card. */
    static ActivityController<QuestionBoxNewActivity> openDecorator(OtherQuestionBoxActivity box) {
        // On one's own box, the card opens the decorator rather than the asking screen.
        box.findViewById(R.id.question_box_card).performClick();
        return UiSteps.startedController(QuestionBoxNewActivity.class);
    }

    private static int color(Drawable drawable) {
        // A non-colour drawable counts as 0, the same as no colour yet.
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
    }
}
