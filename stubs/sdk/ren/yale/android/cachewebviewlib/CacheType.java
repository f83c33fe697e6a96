/*
 * Stand-in for CacheWebView (ren.yale.android.cachewebviewlib), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present, and nothing is
 * cached: requests are not intercepted (the WebView loads them itself), and clearing the cache
 * empties the cache directory the builder was given.
 */
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL
}
