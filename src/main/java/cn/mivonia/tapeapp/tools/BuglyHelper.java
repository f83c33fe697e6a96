package cn.mivonia.tapeapp.tools;

import android.util.Log;

import com.zalrimex.utils.LogUtil;

/**
 * Crash reporting. No crash service is part of the app, so caught exceptions go to the log,
 * together with the page that was in front when they happened.
 */
public class BuglyHelper {

    private static String sCurrPageName = "";

    public static void setCurrPageName(String pageName) {
        sCurrPageName = pageName;
    }

    public static void postCatchedException(Throwable throwable) {
        LogUtil.e("caught exception on page " + sCurrPageName + ": " + Log.getStackTraceString(throwable));
    }
}
