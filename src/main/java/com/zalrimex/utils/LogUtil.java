/*
 * Sends app log messages to logcat and to files. Verbose, debug and info messages go to logcat
 * only when the installed app is debuggable. Warnings, errors and stack traces are also appended
 * to a per-day file by one background thread. Each message starts with the calling class's simple
 * name, method and line, read from a fresh stack trace. File writes need a context from AppContext
 * and are skipped without one.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logcat output only in debuggable builds. Warnings, errors and stack traces also go, in every
 * build, to a daily file in {@link #getLogDir()} (what UploadLogUtils zips and sends).
 */
public final class LogUtil {

    private static final String TAG = "Tape";
    /**
     * A single worker thread, so appends from several threads never interleave and reach the file
     * in submission order.
     */
    private static final ExecutorService FILE_WRITER = Executors.newSingleThreadExecutor();

    private LogUtil() {
    }

    /**
     * Uses the installed app's debuggable flag rather than a build constant; while AppContext has
     * no context this is false, so nothing reaches logcat.
     */
    public static boolean isLogEnable() {
        Context context = AppContext.get();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void v(String msg) {
        if (isLogEnable()) {
            Log.v(TAG, caller() + msg);
        }
    }

    public static void d(String msg) {
        if (isLogEnable()) {
            Log.d(TAG, caller() + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLogEnable()) {
            Log.d(tag, caller() + msg);
        }
    }

    public static void i(String msg) {
        if (isLogEnable()) {
            Log.i(TAG, caller() + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isLogEnable()) {
            Log.i(tag, caller() + msg);
        }
    }

    public static void w(String msg) {
        // Built before the check so the file line carries the caller prefix even when logcat
        // output is off.
        String line = caller() + msg;
        if (isLogEnable()) {
            Log.w(TAG, line);
        }
        writeToFile("W", line);
    }

    public static void e(String msg) {
        String line = caller() + msg;
        if (isLogEnable()) {
            Log.e(TAG, line);
        }
        writeToFile("E", line);
    }

    public static void printStackTrace(Throwable t) {
        String trace = Log.getStackTraceString(t);
        if (isLogEnable()) {
            Log.e(TAG, trace);
        }
        writeToFile("E", trace);
    }

    /**
     * Logs how the current method was reached (debuggable builds only).
     */
    public static void showCallStack() {
        if (isLogEnable()) {
            Log.d(TAG, Log.getStackTraceString(new Throwable("call stack")));
        }
    }

    /**
     * Logs the app and device facts a tester asks for first.
     */
    public static void showDebugInfo() {
        Context context = AppContext.get();
        if (context == null) {
            return;
        }
        // Goes through Log.i directly, so unlike i() it is not gated by isLogEnable.
        Log.i(TAG, "version=" + AppUtil.getVersionName(context)
                + "(" + AppUtil.getVersionCode(context) + ")"
                + ", device=" + Build.MANUFACTURER + " " + Build.MODEL
                + ", android=" + Build.VERSION.SDK_INT
                + ", screen=" + DeviceUtil.getScreenWidth() + "x" + DeviceUtil.getScreenHeight()
                + ", deviceId=" + DeviceUtil.getDeviceId());
    }

    /**
     * Directory of the daily .log files, inside the app's private files.
     */
    public static String getLogDir() {
        return new File(AppContext.get().getFilesDir(), "logs").getAbsolutePath();
    }

    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length < 3) {
            return "";
        }
        StackTraceElement e = stack[2];
        String cls = e.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + e.getMethodName()
                + "(" + e.getLineNumber() + "): ";
    }

    private static void writeToFile(final String level, final String text) {
        if (AppContext.get() == null) {
            return;
        }
        // Taken on the calling thread, so queue delay shifts neither the logged time nor which
        // day's file is used.
        final long now = System.currentTimeMillis();
        FILE_WRITER.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(getLogDir());
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                Date date = new Date(now);
                // Fresh formatters on each write because SimpleDateFormat is not thread-safe; the
                // day name follows the default time zone.
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
                String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(date);
                // Append mode, closed after every line; an IOException goes only to logcat, never
                // back through writeToFile.
                try (Writer writer = new FileWriter(new File(dir, day + ".log"), true)) {
                    writer.write(time + " " + level + " " + text + "\n");
                } catch (IOException e) {
                    Log.w(TAG, "log file: " + e);
                }
            }
        });
    }
}
