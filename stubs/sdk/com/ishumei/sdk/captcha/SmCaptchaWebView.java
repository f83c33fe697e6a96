/*
 * STAND-IN for the Shumei (ishumei) captcha SDK, com.ishumei.sdk.captcha.SmCaptchaWebView, which
 * no package registry reachable here serves. It is NOT the captcha: it has only the members that
 * app.helper.CaptchaHelper calls, and no captcha service behind it. initWithOption always reports
 * that the captcha could not start, and the listener is never called: nothing here ever passes a
 * check. Replace this file with the real SDK to get a working captcha.
 */
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.webkit.WebView;

public class SmCaptchaWebView extends WebView {

    /**
     * What initWithOption returns when the captcha has started.
     */
    public static final int SMCAPTCHA_SUCCESS = 0;

    /**
     * What this stand-in returns: the captcha service is not available in this build.
     */
    private static final int SERVICE_UNAVAILABLE = -1;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    /**
     * Always SERVICE_UNAVAILABLE; the listener is never called.
     */
    public int initWithOption(SmOption option, ResultListener listener) {
        return SERVICE_UNAVAILABLE;
    }

    public interface ResultListener {
        void onReady();

        void onSuccess(CharSequence rid, boolean pass);

        void onError(int code);
    }

    /**
     * The captcha's settings; this stand-in has no service to pass them to.
     */
    public static class SmOption {
        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setMode(String mode) {
        }

        public void setDeviceId(String deviceId) {
        }

        public void setChannel(String channel) {
        }
    }
}
