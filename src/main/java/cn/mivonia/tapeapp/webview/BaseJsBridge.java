/*
 * Connects JavaScript running in a WebView to native Android actions. Page script calls
 * callHandler with a function name, a parameter string and a callback name. The name is looked up
 * in a map of JSInvoke handlers filled in the constructor, and the matching handler is posted
 * through Scheduler. Replies go back through callJS, which builds a javascript: URL and loads it
 * on the main thread, while unknown names are forwarded to TapeRouteDispatcher as a handleJsCall
 * route URL. A static weak reference to the WebView of the most recently built bridge lets
 * tryCallJS and callJSForResult reach the page without an instance, and the title, style and exit
 * handlers do nothing until setOnWebViewListener has supplied a listener.
 */
package cn.mivonia.tapeapp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.AppHelper;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.AlertDialog;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseJsBridge {
    private static final String TAG = "BaseJsBridge";
    /**
     * Keys are the function names page script passes to callHandler. Because put replaces an
     * existing entry, addJSInvoke can override a built-in handler registered under the same key.
     */
    private final HashMap<String, JSInvoke> mJSInvokeMap = new HashMap<>();
    /**
     * Static, so it is shared by every bridge. Each constructor overwrites it, so it points at the
     * WebView of the last bridge built, and being weak it does not keep that view alive.
     */
    private static WeakReference<BaseWebView> mWebViewRef;
    private Activity mContext;
    private BaseWebView mWebView;
    private BaseWebView.OnWebViewListener mOnWebViewListener;

    public BaseJsBridge(Activity activity, BaseWebView webView) {
        this.mContext = activity;
        this.mWebView = webView;
        mWebViewRef = new WeakReference<>(webView);
        // The handler fields are declared below the constructor, but Java runs field initializers
        // before the constructor body, so each value put here is already non-null.
        mJSInvokeMap.put("getRequestInfo", getRequestInfo);
        mJSInvokeMap.put("getUserId", getUserId);
        mJSInvokeMap.put("getChannel", getChannel);

        mJSInvokeMap.put("showToast", showToast);
        mJSInvokeMap.put("showToastV2", showToastV2);
        mJSInvokeMap.put("showDialog", showDialog);
        mJSInvokeMap.put("report", report);
        mJSInvokeMap.put("isDarkMode", isDarkMode);

        mJSInvokeMap.put("bottleNew", bottleNew);
        mJSInvokeMap.put("bottleReply", bottleReply);

        mJSInvokeMap.put("getAppVersion", getAppVersion);

        mJSInvokeMap.put("traceEvent", traceEvent);

        mJSInvokeMap.put("getClipboard", getClipboard);
        mJSInvokeMap.put("setTitle", setTitle);
        mJSInvokeMap.put("setTitleBarStyle", setTitleBarStyle);
        mJSInvokeMap.put("exitWebView", exitWebView);
        mJSInvokeMap.put("openBrowser", openBrowser);
        mJSInvokeMap.put("share", share);
        mJSInvokeMap.put("gotoRoute", gotoRoute);

        mJSInvokeMap.put("getStatusBarHeight", getStatusBarHeight);
    }

    /**
     * 获取StatusBar Height，主要是在沉浸式场景下使用, 应该使用 DIP!!!!
     */
    private final JSInvoke getStatusBarHeight = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            // The status bar height from DeviceUtil is converted by px2dip before it is sent, and
            // the page receives it as {"height": n}.
            int height = DeviceUtil.px2dip(DeviceUtil.getStatusBarHeight());
            JsonWrapper wrapper = new JsonWrapper("{}");
            wrapper.putInt("height", height);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke gotoRoute = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            String jumpUrl = jsonWrapper.getString("jumpUrl", "");
            // A missing jumpUrl becomes an empty string, and the page gets {"result": false}
            // whenever the dispatcher reports it did not handle the URL.
            boolean result = TapeRouteDispatcher.dispatch(jumpUrl);
            JsonWrapper wrapper = new JsonWrapper("{}");
            wrapper.putBoolean("result", result);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke share = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            int toPlat = jsonWrapper.getInt("toPlat", 0);
            String title = jsonWrapper.getString("title", "");
            String content = jsonWrapper.getString("content", "");
            String imageUrl = jsonWrapper.getString("imageUrl", "");
            String shareUrl = jsonWrapper.getString("shareUrl", "");
            // An empty or missing title falls back to the share URL as the title. No reply is
            // sent, so callbackId is ignored here.
            String shareTitle = TextUtils.isEmpty(title) ? shareUrl : title;
            TapeRouteDispatcher.share(toPlat, imageUrl, shareUrl, shareTitle, content);
        }
    };

    private final JSInvoke openBrowser = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            String url = jsonWrapper.getString("url", "");
            String title = jsonWrapper.getString("title", "");
            // With an empty url nothing happens, and in no case is a callback sent.
            if (!TextUtils.isEmpty(url)) {
                Intent launchIntent = new Intent();
                launchIntent.setAction(Intent.ACTION_VIEW);
                launchIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                launchIntent.setData(Uri.parse(url));
                // Starting the chooser only when some activity resolves the VIEW intent avoids an
                // ActivityNotFoundException. If nothing can open the URL, the call is silently
                // dropped.
                if (launchIntent.resolveActivity(getActivity(BaseJsBridge.this).getPackageManager()) != null) {
                    getActivity(BaseJsBridge.this).startActivity(Intent.createChooser(launchIntent, title));
                }
            }
        }
    };

    private final JSInvoke exitWebView = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            if (getWebViewListener(BaseJsBridge.this) != null) {
                // Always closes with the fixed arguments 0 and "", and does nothing if no listener
                // has been set yet.
                getWebViewListener(BaseJsBridge.this).close(0, "");
            }
        }
    };

    private final JSInvoke getClipboard = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper wrapper = new JsonWrapper("{}");
            CharSequence content = ClipboardUtil.getFirstItem(getActivity(BaseJsBridge.this));
            // Returns the text of the clipboard's first item as {"result": "..."}.
            wrapper.putString("result", content.toString());
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke setTitle = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            String title = jsonWrapper.getString("title", "");
            if (getWebViewListener(BaseJsBridge.this) != null) {
                getWebViewListener(BaseJsBridge.this).setTitle(title);
            }
        }
    };

    private final JSInvoke setTitleBarStyle = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            String bgColor = jsonWrapper.getString("bgColor", "");
            // When the keys are missing, alpha defaults to 1.0 and showMore defaults to true.
            float alpha = jsonWrapper.getFloat("alpha", 1.0f);
            boolean showMore = jsonWrapper.getBoolean("showMore", true);
            // Any exception while turning bgColor into a color int is logged, and in that case the
            // listener is never called.
            try {
                int color = ResourceUtil.getColor(bgColor);
                if (getWebViewListener(BaseJsBridge.this) != null) {
                    getWebViewListener(BaseJsBridge.this).setTitleBgStyle(color, alpha, showMore);
                }
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    };

    /**
     * These static accessors take the bridge explicitly, and the anonymous handlers pass
     * BaseJsBridge.this to reach the activity and listener.
     */
    public static Activity getActivity(BaseJsBridge view) {
        return view.mContext;
    }

    public static BaseWebView.OnWebViewListener getWebViewListener(BaseJsBridge view) {
        return view.mOnWebViewListener;
    }

    /**
     * Returns a raw WeakReference that is null until the first bridge is built. Callers cast get()
     * to BaseWebView, as callJSForResult does.
     */
    public static WeakReference getWebViewRef() {
        return mWebViewRef;
    }

    /**
     * 处理HTML5调到Android的方法
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void callHandler(final String function, final String params, final String callback) {
        LogUtil.d("function=" + function + "; params=" + params + "; callback=" + callback);
        // Methods marked @JavascriptInterface are called on the WebView's JavaScript bridge
        // thread. The lookup happens there, but the handler itself is handed to Scheduler.post.
        final JSInvoke invoke = mJSInvokeMap.get(function);
        if (invoke != null) {
            Scheduler.post(new Runnable() {
                @Override
                public void run() {
                    invoke.invoke(params, callback);
                }
            });
        } else {
            // For any name without a handler, including every call after onDestroy clears the map,
            // the call is forwarded as a route URL. Each part is URL-encoded so JSON in params
            // cannot break the query. For example, function foo with params {"a":1} becomes
            // function=foo&params=%7B%22a%22%3A1%7D.
            String fmt = "popi://handleJsCall?function=%s&params=%s&callback=%s";
            String fullUrl = String.format(fmt, Uri.encode(function), Uri.encode(params), Uri.encode(callback));
            TapeRouteDispatcher.dispatch(fullUrl);
        }
    }

    /**
     * Lets a host register extra handlers or replace built-in ones. It must run before the page
     * calls the function, or the call falls through to route dispatch.
     */
    public void addJSInvoke(String key, JSInvoke invoke) {
        mJSInvokeMap.put(key, invoke);
    }

    public void removeJSInvoke(String key) {
        mJSInvokeMap.remove(key);
    }

    public void onCreate() {

    }

    public void onDestroy() {
        // After clearing, callHandler finds no handlers, so every page call is routed through
        // TapeRouteDispatcher instead.
        mJSInvokeMap.clear();
        WebShareManager.INSTANCE.onDestroy();
    }

    public void setOnWebViewListener(BaseWebView.OnWebViewListener listener) {
        // The exitWebView, setTitle and setTitleBarStyle handlers read this listener on every
        // call, so a null listener makes them no-ops.
        this.mOnWebViewListener = listener;
    }

    private final JSInvoke getRequestInfo = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            LogUtil.d("paramMap=" + paramStr + "; callback=" + callbackId);
            String paramsJson = paramStr;
            // Empty or null params are treated as an empty JSON object, so the page still receives
            // the common parameters and a signature.
            if (TextUtils.isEmpty(paramsJson)) {
                paramsJson = "{}";
            }
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            Map<String, Object> paramMap = JsonUtil.fromJson(paramsJson, type);
            // When parsing yields null, no reply is sent and the page's callback is never called.
            if (paramMap == null) {
                return;
            }
            // h5发的
            Map<String, Object> commonParams = TapeBaseRequest.getCommonParams();
            // The order matters here. Common params overwrite page keys of the same name,
            // timestamp and source are set after that, and the sign is computed last. The
            // signature therefore covers exactly the map sent back as the body, and signing before
            // these puts would make the body and sign disagree.
            paramMap.putAll(commonParams);
            paramMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            paramMap.put("source", "web");
            String sign = TapeBaseRequest.getSign(paramMap);

            Map<String, String> headers = BaseRequest.getGlobalHeaders();
            // The signature travels as a "sign" entry in the header map returned by
            // getGlobalHeaders.
            headers.put("sign", sign);

            // The reply has the shape {"body": {...signed params...}, "header": {...headers with
            // sign...}}, so the page can send the signed request itself.
            JsonWrapper wrapper = new JsonWrapper("{}");
            JsonWrapper body = new JsonWrapper(JsonUtil.toJson(paramMap));
            wrapper.put("body", body);
            String headerJson = JsonUtil.toJson(headers);
            JsonWrapper header = new JsonWrapper(headerJson);
            wrapper.put("header", header);

            LogUtil.d("callback=" + callbackId + "; data=" + wrapper.toString());
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke getUserId = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            LogUtil.d("paramMap=" + paramStr + "; callback=" + callbackId);
            JsonWrapper wrapper = new JsonWrapper("{}");
            // The user id from LoginHelper is returned as {"userId": "..."}.
            String userId = LoginHelper.getInstance().getUserId();
            wrapper.putString("userId", userId);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke getChannel = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            LogUtil.d("paramMap=" + paramStr + "; callback=" + callbackId);
            JsonWrapper wrapper = new JsonWrapper("{}");
            String channel = ChannelHelper.getChannel();
            wrapper.putString("channel", channel);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke showToast = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            Activity context = getActivity(BaseJsBridge.this);
            // Unlike showToastV2, the raw paramStr is shown as the message and is not parsed as
            // JSON.
            ToastUtil.show(context, paramStr);
        }
    };

    private final JSInvoke showToastV2 = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            // Reads the "message" key and shows an empty string if it is missing.
            String message = jsonWrapper.getString("message", "");
            Activity context = getActivity(BaseJsBridge.this);
            ToastUtil.show(context, message);
        }
    };

    private final JSInvoke showDialog = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
            Activity topActivity = AppManager.getInstance().topActivity();
            boolean isShow = jsonWrapper.getBoolean("isShow", false);
            // The dialog appears only when isShow is true and some activity is on top. Otherwise
            // the call returns silently.
            if (!isShow || topActivity == null) {
                return;
            }
            String title = jsonWrapper.getString("title", "");
            String message = jsonWrapper.getString("message", "");
            int affirmAction = jsonWrapper.getInt("affirm_action", 0);
            // The dialog is built on the bridge's activity, but a confirm can finish the top
            // activity, which may be a different one. For example,
            // {"isShow":true,"affirm_action":1} finishes the top activity when the listener
            // reports which == 1, and any other affirm_action just closes the dialog.
            AlertDialog.newInstance(getActivity(BaseJsBridge.this), title, message)
                    .show((dialog, which) -> {
                        if (which == 1) {
                            if (affirmAction == 1) {
                                topActivity.finish();
                            }
                        }
                    });
        }
    };

    private final JSInvoke bottleNew = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            // Passes the raw params and callback name on as an encoded route URL. Whatever handles
            // the route is left to answer the page through the callback.
            String fmt = "popi://h5BottleNew?params=%s&callback=%s";
            String fullUrl = String.format(fmt, Uri.encode(paramStr), Uri.encode(callbackId));
            TapeRouteDispatcher.dispatch(fullUrl);
        }
    };

    private final JSInvoke bottleReply = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            String fmt = "popi://h5BottleReply?params=%s&callback=%s";
            String fullUrl = String.format(fmt, Uri.encode(paramStr), Uri.encode(callbackId));
            TapeRouteDispatcher.dispatch(fullUrl);
        }
    };

    private final JSInvoke report = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            String fmt = "popi://h5Report?params=%s&callback=%s";
            String fullUrl = String.format(fmt, Uri.encode(paramStr), Uri.encode(callbackId));
            TapeRouteDispatcher.dispatch(fullUrl);
        }
    };

    private final JSInvoke isDarkMode = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            // Reports whether the app is in night mode as {"result": true|false}.
            boolean result = ResourceUtil.isNightMode();
            JsonWrapper wrapper = new JsonWrapper("{}");
            wrapper.putBoolean("result", result);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke getAppVersion = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            JsonWrapper wrapper = new JsonWrapper("{}");
            String version;
            // For Tape builds, a leading "1." in the version name becomes "3.", so "1.4.2" is
            // reported as "3.4.2". "11.0" is unchanged because the regex needs a dot right after
            // the first "1". Other builds report the version name read through the bridge's
            // activity.
            if (AppHelper.isTape()) {
                // 版本号开头的 "1." 替换为 "3."
                version = AppUtil.getVersionName(AppContext.get()).replaceAll("^1\\.", "3.");
            } else {
                version = AppUtil.getVersionName(getActivity(BaseJsBridge.this));
            }
            wrapper.putString("result", version);
            callJS(callbackId, wrapper.toString());
        }
    };

    private final JSInvoke traceEvent = new JSInvoke() {
        @Override
        public void invoke(String paramStr, String callbackId) {
            try {
                JsonWrapper jsonWrapper = new JsonWrapper(paramStr);
                String eventName = jsonWrapper.getString("eventName", "");
                // Missing extras default to "{}". The value is turned into a string and parsed as
                // a map of strings, and any exception along the way is logged with no event
                // reported.
                Object extras = jsonWrapper.getObject("extras", "{}");
                String extrasStr = extras.toString();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                Map<String, String> map = JsonUtil.fromJson(extrasStr, type);
                HashMap<String, String> params = (HashMap<String, String>) map;
                StatHelper.onReportData(eventName, params);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    };

    /**
     * Each handler gets the raw parameter string from the page, which may be JSON, plain text or
     * null, and the callback name to pass to callJS. Handlers that do not reply simply ignore
     * callbackId.
     */
    public static abstract class JSInvoke {
        public abstract void invoke(String paramStr, String callbackId);
    }

    /**
     * 调用h5那边的方法(不带返回值)
     *
     * @param callback 回调方法名字
     * @param params 带入参数，如果有
     */
    public void callJS(String callback, String params) {
        // Always answers through this bridge's own WebView rather than the static reference.
        callJS(mWebView, callback, params);
    }

    /**
     * 调用h5那边的方法(不带返回值)
     *
     * @param webView 窗口
     * @param callback 回调方法名字
     * @param params 带入参数，如果有
     */
    public static void callJS(final WebView webView, final String callback, String params) {
        // Without a callback name there is nothing to call on the page, so the reply is dropped.
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        if (TextUtils.isEmpty(params)) {
            // Empty params are sent as "{}", so the callback always receives a string argument.
            params = "{}";
        }
        // 参数放在 JS 单引号字符串中传入，需转义
        params = params.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        try {
            // The escaping above replaces backslashes first so that the backslashes added for
            // quotes and newlines are not doubled. For example, it's becomes it\'s. The script
            // calls callback('params') inside a try/catch, and the callback name is inserted as
            // code, not as a string.
            final String url = "javascript:void(function(){try{" + callback + "('" + params
                    + "');}catch(e){console.error('callJS error, function:' + "
                    + callback + " + ', msg:' + e.toString());}}())";
            LogUtil.d("url=" + url);
            // loadUrl must run on the main thread, while handlers reach this method from other
            // threads.
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        }
    }

    /**
     * 调用h5那边的方法(不带返回值)，尝试使用静态变量mWebViewRef调用
     *
     * @param callback 回调方法名字
     * @param params 带入参数，如果有
     */
    public static void tryCallJS(String callback, String params) {
        // Reaches the page of the most recently built bridge. If that WebView has been collected
        // or no bridge exists, only a warning is logged.
        if (mWebViewRef != null && mWebViewRef.get() != null) {
            callJS(mWebViewRef.get(), callback, params);
        } else {
            LogUtil.w("WebView is null");
        }
    }

    /**
     * 调用h5那边的方法(带返回值)
     *
     * @param method 方法名字
     * @param params 带入参数，如果有
     * @param callback 结果回调
     */
    public static void callJSForResult(final String method, String params,
            final WebHandler.OnStatParamsBack callback) {
        // With no WebView or an empty method name, the method returns without ever calling the
        // callback.
        if (mWebViewRef == null || mWebViewRef.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(method)) {
            return;
        }
        try {
            // Unlike callJS, params is pasted verbatim as the argument list. For example, method
            // getStat with params "'a', 1" runs getStat('a', 1), and null params give
            // getStat(null).
            final String url = method + "(" + params + ")";
            LogUtil.d("url=" + url);
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The reference is read again on the main thread. evaluateJavascript delivers
                    // the script's result as a JSON-encoded string to the callback.
                    BaseWebView webView = (BaseWebView) getWebViewRef().get();
                    webView.evaluateJavascript(url, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.d("callJSForResult : " + value);
                            if (callback != null) {
                                callback.onParamsStr(value);
                            }
                        }
                    });
                }
            });
        } catch (Throwable t) {
            // This catch only covers building and posting the runnable, and here the callback gets
            // "" so the caller is not left waiting. Failures inside the posted runnable are not
            // caught by it.
            if (callback != null) {
                callback.onParamsStr("");
            }
            LogUtil.printStackTrace(t);
        }
    }
}
