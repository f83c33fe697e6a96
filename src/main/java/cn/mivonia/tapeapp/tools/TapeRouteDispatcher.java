package cn.mivonia.tapeapp.tools;

import android.net.Uri;
import android.text.TextUtils;

import cn.mivonia.tapeapp.router.RouteHandler;
import cn.mivonia.tapeapp.router.TapeRouteMatcher;
import cn.mivonia.tapeapp.router.TapeRouterTable;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.LogUtil;

/**
 * Opens route URLs through the handlers registered with TapeRouteMatcher. Handlers run on the main
 * thread.
 */
public class TapeRouteDispatcher {

    /**
     * A URL without a route of its own that is a plain web link opens in the app's web page.
     *
     * @return whether a route took the URL
     */
    public static boolean dispatch(String url) {
        LogUtil.d("url=" + url);
        RouteHandler handler = TapeRouteMatcher.match(url);
        if (handler == null) {
            if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                return dispatch(TapeRouterTable.WEB_VIEW + "url=" + Uri.encode(url));
            }
            LogUtil.w("no route for " + url);
            return false;
        }
        Scheduler.runOnMainThread(() -> handler.handle(url));
        return true;
    }

    /**
     * Shares through the share route, with the parameters it reads.
     */
    public static void share(int plat, String imageUrl, String shareUrl, String title, String content) {
        String url = Uri.parse(TapeRouterTable.SHARE).buildUpon()
                .appendQueryParameter("plat", String.valueOf(plat))
                .appendQueryParameter("imageUrl", imageUrl)
                .appendQueryParameter("shareUrl", shareUrl)
                .appendQueryParameter("title", title)
                .appendQueryParameter("text", content)
                .build().toString();
        dispatch(url);
    }
}
