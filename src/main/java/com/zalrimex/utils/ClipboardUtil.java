package com.zalrimex.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.zalrimex.thread.Scheduler;

/**
 * Plain-text clipboard access. Since Android 10 only the focused app may read the clipboard,
 * so reads are made on the main thread, after pending UI work (see {@link #getClipData}).
 */
public final class ClipboardUtil {

    public interface GetClipCallback {
        /**
         * @param clipData the primary clip, or null when empty or not readable
         */
        void execute(ClipData clipData);
    }

    private ClipboardUtil() {
    }

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static ClipData primaryClip(Context context) {
        try {
            ClipboardManager cm = manager(context);
            return cm == null ? null : cm.getPrimaryClip();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    public static void copy(String text) {
        ClipboardManager cm = manager(AppContext.get());
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void clear(Context context) {
        ClipboardManager cm = manager(context);
        if (cm == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cm.clearPrimaryClip();
            } else {
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Reads the primary clip in a later main-thread turn (once the window has focus after a
     * resume) and hands it to callback there.
     */
    public static void getClipData(final GetClipCallback callback) {
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                callback.execute(primaryClip(AppContext.get()));
            }
        });
    }

    /**
     * Text of the clip's first item, or null.
     */
    public static String getFirstData(ClipData clipData) {
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clipData.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    /**
     * Text of the current clip's first item, "" when there is none.
     */
    public static CharSequence getFirstItem(Activity activity) {
        Context context = activity != null ? activity : AppContext.get();
        String text = getFirstData(primaryClip(context));
        return text == null ? "" : text;
    }
}
