/*
 * Stateless static helpers that ask the PackageManager about installed packages and this app's own
 * version, find the current process name, and open the store or a mail app through implicit
 * intents. Lookups that fail fall back to false, "", 0 or null instead of throwing, and intent
 * launches log the error instead of crashing when no app can handle them.
 */
package com.zalrimex.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Facts about this app and the apps installed beside it.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static boolean isApkInstall(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details; the only thing that matters is whether
            // the lookup throws NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each of these four checks one fixed package name, so a client installed under another
     * package counts as absent.
     */
    public static boolean isQQInstalled(Context context) {
        return isApkInstall(context, "com.tencent.mobileqq");
    }

    public static boolean isQZoneInstalled(Context context) {
        return isApkInstall(context, "com.qzone");
    }

    public static boolean isWechatInstalled(Context context) {
        return isApkInstall(context, "com.tencent.mm");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isApkInstall(context, "com.sina.weibo");
    }

    private static PackageInfo selfInfo(Context context) {
        try {
            // Null when the own package is not found, which lets the two version getters return
            // their defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "" when unknown.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = selfInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 0 when unknown.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = selfInfo(context);
        // Reads the int versionCode field, so the higher bits of a long version code are not
        // included.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Name of the process this code runs in; null when it cannot be found.
     */
    public static String getProcessName(Context context) {
        // Android P and later report the process name directly; older versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, which leads to the null result below.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Opens the store page of packageName; a logged no-op when no store app is
     * installed.
     */
    public static void gotoAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK is always added so that a non-Activity context, such as the Application, can
        // start the store.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Opens a mail app with the address, subject and body filled in.
     */
    public static void gotoEmail(Context context, String to, String subject, String body) {
        // SENDTO with a mailto uri limits the choice to apps that handle mail; the address is
        // appended as given.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // NEW_TASK is added only outside an Activity, where starting an activity without it would
        // throw.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
