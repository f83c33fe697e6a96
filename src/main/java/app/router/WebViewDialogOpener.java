/*
 * Hosts a WebViewDialog inside a temporary activity for webViewRoute when no activity is
 * available.
 */
package app.router;

import android.app.Activity;
import android.os.Bundle;

import cn.mivonia.tapeapp.webview.WebViewDialog;

import com.zalrimex.utils.ActivityHelper;

class WebViewDialogOpener extends ActivityHelper {
    private final String url;
    private final int showType;
    private final String pageId;
    private final String from;

    public WebViewDialogOpener(String url, int showType, String pageId, String from) {
        this.url = url;
        this.showType = showType;
        this.pageId = pageId;
        this.from = from;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        WebViewDialog.showDialog(activity, url, showType, pageId, from,
                (dialog)->{
            activity.finish();
        });
    }
}
