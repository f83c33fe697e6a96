package cn.mivonia.tapeapp.router;

import com.zalrimex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls between parts of the app by URI ("function://musicPlay/start", see FunctionInvokeTable).
 * The part that answers a URI registers a handler for it; a URI without one returns null.
 */
public class FunctionBridge {

    public interface Handler {
        /**
         * Gets the whole URI, query included.
         */
        Object call(String function);
    }

    private static final Map<String, Handler> sHandlers = new HashMap<>();

    /**
     * Registers the handler for a URI without its query, e.g. "function://im/isCalling".
     */
    public static synchronized void register(String function, Handler handler) {
        sHandlers.put(function, handler);
    }

    public static Object call(String function) {
        int query = function.indexOf('?');
        Handler handler;
        synchronized (FunctionBridge.class) {
            handler = sHandlers.get(query < 0 ? function : function.substring(0, query));
        }
        if (handler == null) {
            LogUtil.v("no handler for " + function);
            return null;
        }
        return handler.call(function);
    }
}
