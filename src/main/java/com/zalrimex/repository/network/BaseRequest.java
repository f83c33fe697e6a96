package com.zalrimex.repository.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.GsonHelper;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import libx.android.listview.Utils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request to the app server. Params go as a query string (GET) or a form body (POST, the
 * default), with the global cookies as a Cookie header.
 * <p>
 * The server answers with the envelope {"code": int, "msg": string, "data": any}; code 200 is
 * success. On 200 the "data" value is parsed with Gson into the result type: the class given by
 * {@link #onGetObjectClass()} (by default the one set with {@link #setResultObjectClass}), else
 * the type argument of the callback. Other codes pass the server's msg and null data. A
 * {@link JsonWrapperCallback} gets "data" as a JsonWrapper whatever the code, never null (an
 * empty object when there is no data). A local failure (no connection, a body that is not the
 * envelope, data that does not fit the result type) is code -1 with a message; an HTTP status
 * other than 2xx is passed as the code, with the status text.
 * <p>
 * Callbacks run on the main thread. A call cancelled through {@link OkHttpHelper#cancelTag} gets
 * no callback.
 */
public abstract class BaseRequest {

    private static final int CODE_OK = 200;
    private static final int CODE_LOCAL_ERROR = -1;

    private static final Map<String, String> sGlobalCookies = new LinkedHashMap<>();

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private HttpMethod mRequestMethod = HttpMethod.POST;
    private Class<?> mResultClass;
    private Class<?> mCallbackType;
    private Object mTag;
    private volatile Call mCall;

    /**
     * The absolute URL of the request.
     */
    public abstract String onGetURL();

    /**
     * A cookie sent with every request; a null value removes it.
     */
    public static void addGlobalCookie(String key, String value) {
        synchronized (sGlobalCookies) {
            if (value == null) {
                sGlobalCookies.remove(key);
            } else {
                sGlobalCookies.put(key, value);
            }
        }
    }

    /**
     * A new map of the headers every request carries (the Cookie header built from the global
     * cookies); changing it changes no request.
     */
    public static Map<String, String> getGlobalHeaders() {
        StringBuilder cookie = new StringBuilder();
        synchronized (sGlobalCookies) {
            for (Map.Entry<String, String> entry : sGlobalCookies.entrySet()) {
                if (cookie.length() > 0) {
                    cookie.append("; ");
                }
                cookie.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        Map<String, String> headers = new HashMap<>();
        if (cookie.length() > 0) {
            headers.put("Cookie", cookie.toString());
        }
        return headers;
    }

    /**
     * Sent as String.valueOf(value); a null value leaves the param out.
     */
    public void addParams(String key, Object value) {
        mParams.put(key, value);
    }

    public void setResultObjectClass(Class<?> resultClass) {
        mResultClass = resultClass;
    }

    public Class<?> onGetObjectClass() {
        return mResultClass;
    }

    public void setRequestMethod(HttpMethod method) {
        mRequestMethod = method;
    }

    public HttpMethod getRequestMethod() {
        return mRequestMethod;
    }

    /**
     * The tag that {@link OkHttpHelper#cancelTag(Object)} matches.
     */
    public void setTag(Object tag) {
        mTag = tag;
    }

    public void send(JsonWrapperCallback callback) {
        send((ObjectCallBack<?>) callback);
    }

    public void send(ObjectCallBack<?> callback) {
        mCallbackType = callback == null ? null : Utils.getInterfaceClass(callback.getClass(), 0);
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            LogUtil.e("bad request: " + e);
            postResult(null, callback, CODE_LOCAL_ERROR, messageOf(e), null);
            return;
        }
        final Call call = OkHttpHelper.getInstance().getClient().newCall(request);
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                LogUtil.w("request failed: " + request.url() + " " + e);
                postResult(call, callback, CODE_LOCAL_ERROR, messageOf(e), null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        postResult(call, callback, response.code(), response.message(), null);
                        return;
                    }
                    String content = body == null ? "" : body.string();
                    LogUtil.d("url=" + request.url() + "; response=" + content);
                    onResponseOK(content, callback);
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        postResult(call, callback, CODE_LOCAL_ERROR, messageOf(e), null);
                    }
                }
            }
        });
    }

    /**
     * Sends on the calling thread (never the main thread) and returns the parsed data of a 200
     * reply, or null for anything else.
     */
    public Object requestSyn() {
        try (Response response = OkHttpHelper.getInstance().getClient().newCall(buildRequest()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            Envelope envelope = Envelope.parse(body.string());
            if (envelope.code != CODE_OK || envelope.data == null) {
                return null;
            }
            return parseObject(envelope.data);
        } catch (IOException | RuntimeException e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Called on a network thread with the body of an HTTP 2xx reply; reads the envelope and calls
     * back. Override to read a body that is no envelope.
     */
    protected void onResponseOK(String body, ObjectCallBack<?> callback) {
        int code;
        String msg;
        Object data = null;
        try {
            Envelope envelope = Envelope.parse(body);
            code = envelope.code;
            msg = envelope.msg;
            if (callback instanceof JsonWrapperCallback) {
                data = envelope.data == null ? null : new JsonWrapper(envelope.data);
            } else if (code == CODE_OK && envelope.data != null) {
                data = parseObject(envelope.data);
            }
        } catch (RuntimeException e) {
            LogUtil.e("bad response: " + e);
            code = CODE_LOCAL_ERROR;
            msg = messageOf(e);
            data = null;
        }
        postResult(mCall, callback, code, msg, data);
    }

    /**
     * Parses the JSON text of "data" into the result type; null when there is none.
     */
    protected Object parseObject(String content) {
        Type type = onGetObjectClass();
        if (type == null) {
            type = mCallbackType;
        }
        return type == null ? null : GsonHelper.get().fromJson(content, type);
    }

    private Request buildRequest() {
        String url = onGetURL();
        Request.Builder builder = new Request.Builder();
        if (getRequestMethod() == HttpMethod.GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(url).post(form.build());
        }
        for (Map.Entry<String, String> header : getGlobalHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.tag(mTag);
        return builder.build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postResult(final Call call, final ObjectCallBack callback, final int code,
                                   final String msg, final Object data) {
        if (callback == null) {
            return;
        }
        final Object result = data == null && callback instanceof JsonWrapperCallback ? new JsonWrapper("{}") : data;
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                // cancelTag runs on the main thread too, so this sees every cancel made before it
                if (call != null && call.isCanceled()) {
                    return;
                }
                callback.onResponse(code, msg, result);
            }
        });
    }

    private static String messageOf(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }

    /**
     * The reply envelope; data is the JSON text of "data", null when absent or null.
     */
    private static class Envelope {
        int code;
        String msg;
        String data;

        static Envelope parse(String body) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            Envelope envelope = new Envelope();
            envelope.code = json.get("code").getAsInt();
            JsonElement msg = json.get("msg");
            envelope.msg = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
            JsonElement data = json.get("data");
            envelope.data = data == null || data.isJsonNull() ? null : data.toString();
            return envelope;
        }
    }

    /**
     * Receives the result on the main thread: code 200 on success, the server's code otherwise,
     * -1 for a local failure. msg is never null.
     */
    public static class ObjectCallBack<T> {
        public void onResponse(int code, String msg, T data) {
        }
    }

    /**
     * Receives "data" as a JsonWrapper, never null.
     */
    public static class JsonWrapperCallback extends ObjectCallBack<JsonWrapper> {
    }
}
