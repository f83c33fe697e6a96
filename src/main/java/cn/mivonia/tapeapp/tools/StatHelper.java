/*
 * Usage reports all end as single log lines through LogUtil: page and lifecycle calls at verbose
 * level, events and clicks at info, errors and exceptions at error. The one-pair overloads build a
 * FlowMap and hand it to the map overloads, so both forms print the same format, with the map
 * shown by its toString.
 */
package cn.mivonia.tapeapp.tools;

import android.content.Context;
import android.util.Log;

import com.zalrimex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage statistics. No analytics service is part of the app, so every report is written to the
 * log, one line per event.
 */
public class StatHelper {

    /**
     * Event properties, built by chained putData calls.
     */
    public static class FlowMap extends HashMap<String, String> {

        /**
         * put replaces an earlier value under the same key; returning this lets calls chain, as in
         * newMap().putData("a", "1").putData("b", "2").
         */
        public FlowMap putData(String key, String value) {
            put(key, value);
            return this;
        }
    }

    public static FlowMap newMap() {
        return new FlowMap();
    }

    public static void onPageStart(String pageName) {
        LogUtil.v("stat page start: " + pageName);
    }

    public static void onPageEnd(String pageName) {
        LogUtil.v("stat page end: " + pageName);
    }

    /**
     * A null context is logged as "null"; the class name is read only when a context is given.
     */
    public static void onResume(Context context) {
        LogUtil.v("stat resume: " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        LogUtil.v("stat pause: " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onReportData(String eventName, Map<String, String> data) {
        LogUtil.i("stat event: " + eventName + " " + data);
    }

    /**
     * Wraps the one pair in a fresh map, so the logged line matches the map form, e.g. "stat
     * event: play {song=x}".
     */
    public static void onReportData(String eventName, String key, String value) {
        onReportData(eventName, newMap().putData(key, value));
    }

    public static void onClickEvent(String eventName, Map<String, String> properties) {
        LogUtil.i("stat click: " + eventName + " " + properties);
    }

    public static void onClickEvent(String eventName, String key, String value) {
        onClickEvent(eventName, newMap().putData(key, value));
    }

    public static void reportError(String error) {
        LogUtil.e("stat error: " + error);
    }

    public static void reportException(Throwable throwable) {
        LogUtil.e("stat exception: " + Log.getStackTraceString(throwable));
    }
}
