/*
 * Builds a captcha WebView and reports at most one outcome per view through a single static
 * pending callback. The SDK listener, the init-failure check and a five-second timeout all race
 * for that callback. Whichever fires first calls it and sets it to null, so the others find
 * nothing to report. Creating a new view replaces any callback still pending.
 */
package app.helper;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.mivonia.tapeapp.tools.ChannelHelper;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.RandomUtil;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

public class CaptchaHelper {
    public interface Callback {
        void onResult(boolean success, CharSequence resultId);
    }

    /**
     * Shared by every path that reports a result; null means the outcome was already delivered.
     */
    public static Callback pendingCallback;
    /**
     * Static, so it counts consecutive failed solves across views; it is reset only on a pass or
     * after the fourth failure.
     */
    public static int failureCount = 0;

    public static String defaultResultId = "tape";
    /**
     * Three of the four entries are slide, so a random index picks it more often than
     * spatial_select.
     */
    public static String[] styles = {"slide", "slide", "slide", "spatial_select"};

    public static WebView createCaptchaView(Context context, Callback callback) {
        pendingCallback = callback;

        int width = DeviceUtil.getDisplayWidth();
        // Keeps a 300:234 aspect ratio: a 1080-pixel-wide display gives 1080 / 300 * 234 = 842.4,
        // which is truncated to 842.
        int height = (int) (width / 300f * 234);
        SmCaptchaWebView webView = new SmCaptchaWebView(MethodCompat.getFixedContext(context));
        webView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        SmCaptchaWebView.ResultListener smCaptchaSuccessListener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onSuccess(CharSequence rid, boolean pass) {
                LogUtil.d("onSuccess rid:" + rid + " pass:" + pass);
                if (getCallback() != null) {
                    boolean success = pass;
                    CharSequence resultId = rid;

                    // Failures one to three report false with the SDK rid. The fourth reports true
                    // with defaultResultId and restarts the count from zero.
                    if (!pass) {
                        failureCount = failureCount + 1;
                        // After more than three failed attempts, let the user through with the default id
                        if (failureCount > 3) {
                            success = true;
                            resultId = defaultResultId;
                            failureCount = 0;
                        }
                    } else {
                        failureCount = 0;
                    }

                    getCallback().onResult(success, resultId);
                    setCallback(null);
                }
            }

            @Override
            public void onReady() {
                LogUtil.i("onReady");
                // Once the SDK is ready, the timeout is cancelled, so from then on only onSuccess
                // or onError can deliver a result.
                Scheduler.removeCallbacks(getTimeoutRunnable());
            }

            @Override
            public void onError(int code) {
                LogUtil.i("code:" + code);
                if (getCallback() != null) {
                    // An SDK error is reported as a pass with the default id rather than as a
                    // failure.
                    getCallback().onResult(true, defaultResultId);
                    setCallback(null);
                }
            }
        };

        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("CAPTCHA_KEY_PLACEHOLDER");
        option.setAppId("CAPTCHA_APP_ID_PLACEHOLDER");
        option.setMode(styles[RandomUtil.getRandInt(styles.length)]);
        option.setDeviceId(DeviceUtil.getDeviceId());
        option.setChannel(ChannelHelper.getChannel(context));

        int format = webView.initWithOption(option, smCaptchaSuccessListener);
        // When init fails, the result is a failure carrying the init code as text. The timeout
        // posted below then finds no callback and does nothing.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != format) {
            LogUtil.i("code:" + format);
            if (getCallback() != null) {
                getCallback().onResult(false, String.valueOf(format));
                setCallback(null);
            }
        }

        // If onReady has not arrived within 5000 ms, the timeout reports a pass with the id tape.
        Scheduler.post(getTimeoutRunnable(), 5000L);
        return webView;
    }

    public static Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getCallback() != null) {
                getCallback().onResult(true, "tape");
                setCallback(null);
            }
        }
    };

    public static Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    public static Callback getCallback() {
        return pendingCallback;
    }

    public static int getFailureCount() {
        return failureCount;
    }

    public static void setFailureCount(int count) {
        failureCount = count;
    }

    public static void setCallback(Callback callback) {
        pendingCallback = callback;
    }

}
