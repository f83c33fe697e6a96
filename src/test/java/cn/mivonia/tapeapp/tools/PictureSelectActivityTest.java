/*
 * Runs PictureSelectActivity against the Matisse picker screen and a fake MediaStore holding three
 * photos. setUp writes three solid-colour JPEGs and registers each with the fake provider. Each
 * test starts the selection, builds the picker from the intent it requests, and ticks items
 * through Compose semantics. It then hands the picker's result back to PictureSelectActivity. The
 * callback is checked to receive file Uris for the ticked photos, or nothing on cancel, and the
 * select screen must finish either way.
 */
package cn.mivonia.tapeapp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiSteps.click;
import static testsupport.UiSteps.confirmButton;
import static testsupport.UiSteps.items;
import static testsupport.UiSteps.returnResult;
import static testsupport.UiSteps.started;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.SemanticsNode;

import com.zalrimex.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import github.leavesczy.matisse.MediaSelectActivity;
import testsupport.TestProvider;

/**
 * Drives the real screens: PictureSelectActivity starts the picker, the picker (a Compose screen)
 * is ticked and confirmed through its semantics actions, and each started activity's result is
 * handed back to the one that started it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureSelectActivityTest {

    private Application app;
    private Activity host;
    /**
     * Each callback invocation adds one list of Uris, so the size of this list counts the calls.
     */
    private final List<List<? extends Uri>> callbacks = new ArrayList<>();
    private final List<File> images = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The media read permissions are granted up front so the picker can list the images.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Three photos, one per colour, each with its loop index as date_modified: 0, 1 and 2.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            File file = new File(dir, "photo" + i + ".jpg");
            writeJpeg(file, 900, 600, colors[i]);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // The distinct date_modified values give the picker a defined order when it sorts the
            // collection.
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            images.add(file);
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pickTwoOfThreeGivesTwoFileUris() {
        // Up to 3 images may be chosen; the callback is recorded in callbacks.
        PictureSelectActivity.selectImage(host, 3, callbacks::add);
        PictureSelectActivity select = started(PictureSelectActivity.class);
        Intent pickIntent = nextStarted(select);
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, pickIntent).setup().get();

        // items waits for 3 entries in the picker's grid; ticking the first and third leaves the
        // middle one out.
        List<SemanticsNode> items = items(picker, 3);
        click(items.get(0));
        click(items.get(2));
        click(confirmButton(picker));
        // Passes the picker's result back to the select screen as the result of pickIntent.
        returnResult(picker, select, pickIntent);

        assertEquals(1, callbacks.size());
        List<? extends Uri> uris = callbacks.get(0);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals("file", uri.getScheme());
            // Each Uri must be a file Uri whose path is one of the three written photos, not a
            // content Uri.
            assertTrue(images.contains(new File(uri.getPath())));
        }
        // The two Uris differ, so the two ticked items were not merged into one.
        assertTrue(!uris.get(0).equals(uris.get(1)));
        assertTrue(select.isFinishing());
    }

    @Test
    public void cancelFinishesWithoutCallback() {
        PictureSelectActivity.selectImage(host, 3, callbacks::add);
        PictureSelectActivity select = started(PictureSelectActivity.class);
        Intent pickIntent = nextStarted(select);
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, pickIntent).setup().get();
        click(items(picker, 3).get(0));

        // Back on the picker after ticking an item cancels, and the tick must not reach the
        // callback.
        picker.getOnBackPressedDispatcher().onBackPressed();
        returnResult(picker, select, pickIntent);

        assertTrue(callbacks.isEmpty());
        assertTrue(select.isFinishing());
    }

    private static Intent nextStarted(Activity activity) {
        // Fails the test at once if the activity started nothing for a result, rather than
        // returning null.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        return started.intent;
    }

    private static void writeJpeg(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; the stream closes even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * A MediaStore for the test: rows inserted into the images or video collection land in one
     * table that the files collection and single-item Uris read back; files open from _data.
     */
    public static class FakeMediaStore extends TestProvider {

        /**
         * In-memory database from SQLiteDatabase.create(null), made fresh in each onCreate.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " mime_type TEXT, media_type INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The caller's values are copied before media_type is added, so the caller's
            // ContentValues stay unchanged.
            ContentValues row = new ContentValues(values);
            // Only a Uri path containing "/video/" is typed as video; any other collection,
            // including files, gets image.
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, uri.getPath().contains("/video/")
                    ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            // The row id from the insert is appended to the Uri inserted into, giving the item Uri
            // that query and openFile read back.
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String last = uri.getLastPathSegment();
            // A numeric last segment marks a single-item Uri and looks up that _id; any other Uri
            // reads the whole table with the caller's selection and sort order.
            if (last != null && last.matches("\\d+")) {
                return db.query("files", projection, "_id=?", new String[]{last}, null, null, null);
            }
            return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // No row for the Uri throws FileNotFoundException; otherwise the file named in _data
            // is opened read-only, and the cursor is closed either way.
            try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/jpeg, video rows included.
            return "image/jpeg";
        }
    }
}
