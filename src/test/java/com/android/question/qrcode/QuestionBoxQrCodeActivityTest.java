/*
 * Checks the box's QR card screen, opened from the share sheet. The QR image must decode to the
 * box url. Sharing saves a shot of the card into the shared Pictures directory and passes that
 * file to the system share chooser, and the saved image decodes to the same url. An imported,
 * cropped background is kept for the next visit until reset, and it switches the name colour
 * between white and the dark text colour. Gallery answers MediaStore inserts with real files, so
 * what the app saves can be read back.
 */
package com.android.question.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.share.QuestionShareDialogTest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.mivonia.tapeapp.utils.QRCodeUtil;
import testsupport.Harness;
import testsupport.TestProvider;
import testsupport.UiSteps;

/** The box's QR card, from the share sheet, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionBoxQrCodeActivityTest {

    @Test
    public void theCardsQrCodeAndTheSharedCardImageReadAsTheBoxLink() throws IOException {
        // Gallery is registered under MediaStore's authority, so the app's picture inserts and
        // writes reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        String me = Harness.login(Harness.newPhone());
        QuestionBoxInfo box = UiSteps.box(me);
        QuestionShareDialogTest.openSheet(UiSteps.home()).requireView().findViewById(R.id.share_usercard).performClick();
        QuestionBoxQrCodeActivity card = UiSteps.started(QuestionBoxQrCodeActivity.class);

        ImageView qr = card.findViewById(R.id.user_card_qr);
        UiSteps.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The QR bitmap shown on the card is decoded back to text and compared with the box's url.
        assertEquals(box.url, QRCodeUtil.decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // Share: a shot of the card goes to the gallery, and that copy to the system share.
        card.findViewById(R.id.user_card_share).performClick();
        // The started intent is the chooser; the actual send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = UiSteps.startedIntent();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI's path is opened directly as a file, so the shared image must be a file
        // on disk.
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        Bitmap image;
        try (FileInputStream in = new FileInputStream(shared)) {
            image = BitmapFactory.decodeStream(in);
        }
        assertEquals(box.url, QRCodeUtil.decode(image));
        assertEquals(card.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // The saved copy lies under the public Pictures directory, where Gallery puts files whose
        // relative path names it.
        assertTrue(shared.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
    }

    @Test
    public void anOwnBackgroundIsCroppedKeptForTheNextVisitAndReset() throws IOException {
        // The album holds one blue photo of 1200 by 900 pixels.
        UiSteps.albumWithOnePhoto(1200, 900, Color.BLUE);
        Harness.login(Harness.newPhone());
        View sheet = QuestionShareDialogTest.openSheet(UiSteps.home()).requireView();
        sheet.findViewById(R.id.share_usercard).performClick();
        QuestionBoxQrCodeActivity card = UiSteps.started(QuestionBoxQrCodeActivity.class);

        card.findViewById(R.id.user_card_import_bg).performClick();
        UiSteps.pickAndCrop(0, 1);
        ImageView bg = card.findViewById(R.id.user_card_bg);
        // The cropped background is set asynchronously, so the test waits for a drawable before
        // checking it.
        UiSteps.idleUntil(() -> bg.getDrawable() != null);
        assertTrue(bg.isShown());
        int white = card.getColor(R.color.color_white);
        // Over one's own background, the user name turns white.
        assertEquals(white, ((TextView) card.findViewById(R.id.user_name)).getCurrentTextColor());

        // The sheet view from before is reused to open a second card screen, which must load the
        // kept background again.
        sheet.findViewById(R.id.share_usercard).performClick();
        QuestionBoxQrCodeActivity again = UiSteps.started(QuestionBoxQrCodeActivity.class);
        ImageView kept = again.findViewById(R.id.user_card_bg);
        UiSteps.idleUntil(() -> kept.getDrawable() != null);
        assertEquals(white, ((TextView) again.findViewById(R.id.user_name)).getCurrentTextColor());

        again.findViewById(R.id.user_card_reset).performClick();
        // Reset hides the background at once and puts the name back in the dark text colour.
        assertFalse(kept.isShown());
        assertEquals(again.getColor(R.color.text_dark), ((TextView) again.findViewById(R.id.user_name)).getCurrentTextColor());
    }

    /**
     * The device's MediaStore as far as a saved picture goes: a new image is a file named
     * DISPLAY_NAME in the shared storage's RELATIVE_PATH directory, opened for writing.
     */
    public static class Gallery extends TestProvider {
        /**
         * A file's index in this list is the id in the URI that insert returns; openFile maps that
         * id back to the file.
         */
        private final java.util.List<File> files = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved against public external storage. mkdirs creates the
            // directory so the file can later be opened for writing.
            File dir = Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The first insert returns id 0, the second id 1, and so on, matching the list index.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string, such as "w", into the flags
            // ParcelFileDescriptor.open expects.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type.
            return "image/png";
        }
    }
}
