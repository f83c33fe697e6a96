/*
 * Host for a report opened from a web page: once ActivityHelper creates the host activity, it
 * starts ReportActivity with source "h5" and a result callback, then finishes the host.
 */
package app.router;

import android.app.Activity;
import android.os.Bundle;

import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.webview.BaseJsBridge;

import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.utils.JsonWrapper;

class ReportCallbackOpener extends ActivityHelper {
    private final int reportType;
    private final String id;
    private final String callback;

    public ReportCallbackOpener(int type, String id, String callback) {
        reportType = type;
        this.id = id;
        this.callback = callback;
    }

    /**
     * Wraps the boolean as a JSON object with a result field and passes it to the named JS
     * callback through BaseJsBridge.tryCallJS.
     */
    private static void sendResultToJs(String callback, boolean result) {
        JsonWrapper jsw = new JsonWrapper("{}");
        jsw.putBoolean("result", result);
        BaseJsBridge.tryCallJS(callback, jsw.toString());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ReportActivity.start(activity,reportType,id,"h5",(result)->sendResultToJs(callback,result));
        activity.finish();
    }
}
