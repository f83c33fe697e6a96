package cn.mivonia.tapeapp.router;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's routes: each URL prefix (e.g. "popi://webview?") has one handler. A URL is served by
 * the handler of the longest registered prefix it starts with.
 */
public class TapeRouteMatcher {

    private static final Map<String, RouteHandler> sRoutes = new LinkedHashMap<>();

    /**
     * Registering a prefix again replaces its handler.
     */
    public static synchronized void register(String prefix, RouteHandler handler) {
        sRoutes.put(prefix, handler);
    }

    public static boolean matches(String url) {
        return match(url) != null;
    }

    /**
     * The handler for the URL, or null when no registered prefix starts it.
     */
    public static synchronized RouteHandler match(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String best = null;
        for (String prefix : sRoutes.keySet()) {
            if (url.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : sRoutes.get(best);
    }
}
