package cn.mivonia.tapeapp;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.bean.ShowType;
import cn.mivonia.tapeapp.bean.WarningResp;
import cn.mivonia.tapeapp.requestwarning.RequestWarningActivity;
import cn.mivonia.tapeapp.requestwarning.RequestWarningDialog;
import cn.mivonia.tapeapp.tools.ChannelHelper;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.Md5Util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the app's requests. Besides its own params, each request sends the common params, the
 * time it is sent ("timestamp") and the sign over all of them ("sign"); the web pages' requests
 * carry the same (BaseJsBridge getRequestInfo).
 * <p>
 * A request without a class of its own is made with {@code load(url).addParams(..).request(cb)}.
 * <p>
 * A warning answer is shown (dialog or page) before the caller gets it; a token-expired answer
 * makes the request ask for a new token once and, with it, send itself once more.
 */
public abstract class TapeBaseRequest extends BaseRequest {

    /**
     * The server's answer with a warning to show; its data is a WarningResp.
     */
    public static final int CODE_WARNING = 1025;
    /**
     * The server's answer to a token it no longer takes (expired, or its session ended).
     */
    public static final int CODE_TOKEN_EXPIRED = 1024;

    /**
     * Every param added, to sign them.
     */
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private Builder mBuilder;
    /**
     * Set once the request asked for a new token, and on the refresh request itself.
     */
    private boolean mRefreshed;

    public static Builder load(String url) {
        return new Builder(url);
    }

    /**
     * Identifies the app build and the device to the server.
     */
    public static Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("version", AppUtil.getVersionName(AppContext.get()));
        params.put("channel", ChannelHelper.getChannel());
        params.put("deviceId", DeviceUtil.getDeviceId());
        return params;
    }

    /**
     * MD5 (hex) of "key=value" pairs joined by "&amp;", in key order; null values and the sign
     * itself are left out.
     */
    public static String getSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || "sign".equals(entry.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return Md5Util.getMD5String(sb.toString());
    }

    @Override
    public void addParams(String key, Object value) {
        super.addParams(key, value);
        mParams.put(key, value);
    }

    /**
     * The builder's params are sent too.
     */
    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    private void addCommonParams() {
        if (mBuilder != null) {
            for (Map.Entry<String, Object> entry : mBuilder.mParams.entrySet()) {
                addParams(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, Object> entry : getCommonParams().entrySet()) {
            // A param of the request's own (PhoneCodeActivity's "platform") is not overwritten.
            if (!mParams.containsKey(entry.getKey())) {
                addParams(entry.getKey(), entry.getValue());
            }
        }
        addParams("timestamp", String.valueOf(System.currentTimeMillis()));
        addParams("sign", getSign(mParams));
    }

    @Override
    public void send(ObjectCallBack<?> callback) {
        addCommonParams();
        super.send(callback);
    }

    @Override
    public Object requestSyn() {
        addCommonParams();
        return super.requestSyn();
    }

    @Override
    protected void onResponseOK(String body, ObjectCallBack<?> callback) {
        JsonWrapper json = new JsonWrapper(body);
        int code = json.getInt("code", 0);
        WarningResp warning = code == CODE_WARNING ? JsonUtil.fromJson(String.valueOf(json.getObject("data")), WarningResp.class) : null;
        if (warning != null) {
            Scheduler.post(() -> showWarning(warning, code));
        } else if (code == CODE_TOKEN_EXPIRED && !mRefreshed) {
            mRefreshed = true;
            refreshToken(body, callback);
            return;
        }
        super.onResponseOK(body, callback);
    }

    /**
     * On a new token the request is sent again; else the login screen opens and the caller gets
     * the token-expired answer.
     */
    private void refreshToken(String body, ObjectCallBack<?> callback) {
        TapeBaseRequest refresh = load(ApiPath.AUTH_REFRESH_TOKEN).build();
        refresh.mRefreshed = true;
        refresh.send(new ObjectCallBack<LoginHelper.RefreshResp>() {
            @Override
            public void onResponse(int code, String msg, LoginHelper.RefreshResp data) {
                if (code == 200 && data != null) {
                    LoginHelper.getInstance().updateToken(data.tokenInfo);
                    send(callback);
                } else {
                    LoginHelper.getInstance().jumpLogin();
                    TapeBaseRequest.super.onResponseOK(body, callback);
                }
            }
        });
    }

    /**
     * The dialog over the top screen (TYPE_WINDOW) or the warning page (TYPE_FULL_SCREEN).
     */
    private static void showWarning(WarningResp warning, int code) {
        if (warning.getJwtInfo() != null) {
            LoginHelper.getInstance().updateToken(warning.getJwtInfo());
        }
        if (warning.getShowType() == ShowType.TYPE_WINDOW.getCode()) {
            RequestWarningDialog dialog = RequestWarningDialog.newInstance(AppManager.getInstance().topActivity());
            if (dialog != null) {
                dialog.show(warning);
            }
        } else if (warning.getShowType() == ShowType.TYPE_FULL_SCREEN.getCode()) {
            RequestWarningActivity.navigateTo(AppContext.get(), warning, code);
        }
    }

    /**
     * A request to a URL, with its params.
     */
    public static class Builder {
        public String url;
        private final Map<String, Object> mParams = new LinkedHashMap<>();

        private Builder(String url) {
            this.url = url;
        }

        public Builder addParams(String key, Object value) {
            mParams.put(key, value);
            return this;
        }

        public TapeBaseRequest build() {
            TapeBaseRequest request = new TapeBaseRequest() {
                @Override
                public String onGetURL() {
                    return url;
                }
            };
            request.setBuilder(this);
            return request;
        }

        /**
         * Sends the request; the data is parsed into the callback's type argument.
         */
        public void request(ObjectCallBack<?> callback) {
            build().send(callback);
        }
    }
}
