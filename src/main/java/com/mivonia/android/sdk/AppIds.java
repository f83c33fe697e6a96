package com.mivonia.android.sdk;

import android.content.Context;

import com.mivonia.android.sdk.qq.QQLoginActivity;
import com.mivonia.android.sdk.weibo.WeiboLoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;

import cn.garbevan.third_acount.R;

/**
 * The app's ids and keys on the WeChat, QQ and Weibo open platforms, the entry of their logins,
 * and the one place their results come back to: QQLoginActivity, WeiboLoginActivity and the
 * WeChat entry activity hand the user's ThirdUserInfo (or null on failure) to the login callback.
 * No real keys exist for this build: the values below are placeholders, kept here only.
 */
public class AppIds {

    public static final String wechatAppId = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String wxAppId = wechatAppId;
    public static final String wechatAppSecret = "WECHAT_APP_SECRET_PLACEHOLDER";
    public static final String qqAppId = "QQ_APP_ID_PLACEHOLDER";
    public static final String weiboAppKey = "WEIBO_APP_KEY_PLACEHOLDER";
    public static final String weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html";

    public interface LoginCallback {
        void onLoginResult(ThirdUserInfo info);
    }

    private static LoginCallback sLoginCallback;

    public static void setLoginCallback(LoginCallback callback) {
        sLoginCallback = callback;
    }

    public static void onLoginResult(ThirdUserInfo info) {
        if (sLoginCallback != null) {
            sLoginCallback.onLoginResult(info);
        }
    }

    public static void onLoginSuccess(ThirdUserInfo info) {
        onLoginResult(info);
    }

    /**
     * Asks WeChat for an auth code; WeChat answers through <package>.wxapi.WXEntryActivity.
     */
    public static void loginWechat(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.wechat)));
            return;
        }
        api.registerApp(wechatAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

    public static void loginQQ(Context context) {
        QQLoginActivity.start(context);
    }

    public static void loginWeibo(Context context) {
        WeiboLoginActivity.start(context);
    }
}
