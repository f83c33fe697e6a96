package com.zalrimex.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.zalrimex.thread.Scheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding and writing bitmaps, view screenshots, and copies into the public Pictures gallery
 * (under the source file's name).
 */
public final class BitmapUtil {

    public interface ShotCallback {
        /**
         * @param bitmap   the screenshot, or null when it failed
         * @param filePath the PNG it was written to (temp cache dir), or null
         */
        void onShotComplete(Bitmap bitmap, String filePath);
    }

    private BitmapUtil() {
    }

    /**
     * Null when the file is missing, not an image, or too large for memory.
     */
    public static Bitmap decodeBitmap(String path) {
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Writes and recycles the bitmap.
     */
    public static boolean drawableToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        return drawableToFile(bitmap, file, format, quality, true);
    }

    /**
     * Writes bitmap to file (parent dirs created); recycles it afterwards when recycle is set.
     */
    public static boolean drawableToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format,
                                         int quality, boolean recycle) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return false;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Where {@link #save2Gallery(String)} puts a copy of path: from Android 10 the path relative to
     * the public Pictures dir (the file name), before that the absolute path.
     */
    public static String getSaveGalleryImagePath(Context context, String path) {
        String name = new File(path).getName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return name;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Copies the image file into the public Pictures gallery (MediaStore from Android 10, the
     * Pictures dir plus a media scan before). False when it cannot be copied.
     */
    @SuppressWarnings("deprecation")
    public static boolean save2Gallery(String path) {
        if (path == null) {
            return false;
        }
        Context context = AppContext.get();
        File source = new File(path);
        if (!source.isFile()) {
            return false;
        }
        String name = source.getName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(name));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(source, out);
                return true;
            } catch (IOException e) {
                LogUtil.printStackTrace(e);
                resolver.delete(uri, null, null);
                return false;
            }
        }
        File target = new File(getSaveGalleryImagePath(context, path));
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            copy(source, out);
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    private static void copy(File source, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            FileUtil.copy(in, out);
        }
    }

    /**
     * Draws view (at its laid-out size) into a bitmap and writes it as a PNG in the temp cache
     * dir. With async the file is written in the background; the callback always runs on the
     * main thread (directly, when not async and called there).
     */
    public static void viewShot(final View view, boolean async, final ShotCallback callback) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            callback.onShotComplete(null, null);
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        final File file = new File(FileUtil.getTempCacheDir(view.getContext()),
                "shot_" + System.currentTimeMillis() + ".png");
        Runnable write = new Runnable() {
            @Override
            public void run() {
                final boolean ok = drawableToFile(bitmap, file, Bitmap.CompressFormat.PNG, 100, false);
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onShotComplete(bitmap, ok ? file.getAbsolutePath() : null);
                    }
                });
            }
        };
        if (async) {
            Scheduler.runOnBackground(write);
        } else {
            write.run();
        }
    }
}
