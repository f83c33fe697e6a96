/*
 * Stand-in for CacheWebView (ren.yale.android.cachewebviewlib), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present, and nothing is
 * cached: requests are not intercepted (the WebView loads them itself), and clearing the cache
 * empties the cache directory the builder was given.
 */
package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

public class WebViewCacheInterceptor {

    private final File mCacheFile;

    private WebViewCacheInterceptor(Builder builder) {
        mCacheFile = builder.mCacheFile;
    }

    /**
     * Empties the cache directory.
     */
    public void clearCache() {
        deleteContents(mCacheFile);
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    public static class Builder {

        private File mCacheFile;

        /**
         * The cache directory defaults to the app's WebView cache.
         */
        public Builder(Context context) {
            mCacheFile = new File(context.getCacheDir(), "WebView");
        }

        public Builder setCachePath(File file) {
            if (file != null) {
                mCacheFile = file;
            }
            return this;
        }

        /**
         * Kept for the callers; nothing is cached here.
         */
        public Builder setCacheSize(long size) {
            return this;
        }

        /**
         * Kept for the callers; nothing is fetched here.
         */
        public Builder setConnectTimeoutSecond(long connectTimeout) {
            return this;
        }

        /**
         * Kept for the callers; nothing is fetched here.
         */
        public Builder setReadTimeoutSecond(long readTimeout) {
            return this;
        }

        /**
         * Kept for the callers; nothing is cached here.
         */
        public Builder setCacheType(CacheType cacheType) {
            return this;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
