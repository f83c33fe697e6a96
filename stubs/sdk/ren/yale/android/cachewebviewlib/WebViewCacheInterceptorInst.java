/*
 * Stand-in for CacheWebView (ren.yale.android.cachewebviewlib), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present, and nothing is
 * cached: requests are not intercepted (the WebView loads them itself), and clearing the cache
 * empties the cache directory the builder was given.
 */
package ren.yale.android.cachewebviewlib;

import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The app-wide interceptor. interceptRequest always answers null, so the WebView loads every
 * request itself; loadUrl loads http(s) URLs into the WebView and leaves other URLs alone;
 * clearCache has nothing to clear until init has run.
 */
public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptor mInterceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        mInterceptor = builder.build();
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    public void loadUrl(WebView webView, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        }
    }

    public void clearCache() {
        if (mInterceptor != null) {
            mInterceptor.clearCache();
        }
    }
}
