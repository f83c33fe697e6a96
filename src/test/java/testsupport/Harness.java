package testsupport;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.tapechat.HomePageActivity;
import com.android.tapechat.TapeApplication;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.AppManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.login.LaunchInfo;
import stub.server.TapeServer;

/** Shared by the tests: the one stand-in server of this JVM, phone numbers, waiting, logging in. */
public final class Harness {
    private static TapeServer server;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private Harness() {
    }

    public static synchronized TapeServer server() {
        if (server == null) {
            try {
                server = TapeServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A phone number no other test of this JVM uses. */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Requests an SMS code and logs in with it, as LoginActivity does; returns the user id. */
    public static String login(String phone) {
        LoginHelper.getInstance().setLaunchInfo(phoneLogin(phone));
        return LoginHelper.getInstance().getUserId();
    }

    /**
     * Requests an SMS code for the phone and sends the phone login with it, and with these params
     * (name, value, ...) before the phone's, as LoginActivity and PhoneCodeActivity do; the answer.
     */
    public static LaunchInfo phoneLogin(String phone, Object... params) {
        UiSteps.call(ApiPath.UN_USER_SMS, "area", "86", "phone", phone, "scene", "LOGIN_BY_SMS");
        TapeBaseRequest.Builder login = TapeBaseRequest.load(ApiPath.AUTH_PHONE_LOGIN);
        for (int i = 0; i < params.length; i += 2) {
            login.addParams((String) params[i], params[i + 1]);
        }
        login.addParams("area", "86").addParams("phone", phone).addParams("code", server().lastSmsCode("86", phone));
        AtomicReference<LaunchInfo> info = new AtomicReference<>();
        login.request(new BaseRequest.ObjectCallBack<LaunchInfo>() {
            @Override
            public void onResponse(int code, String msg, LaunchInfo data) {
                info.set(data);
            }
        });
        waitUntil(() -> info.get() != null);
        return info.get();
    }

    /**
     * Clears what a new process would not have: the login in memory, the live home page, the
     * activities of an earlier test, the SDK start.
     */
    static void resetProcessState() {
        LoginHelper.getInstance().clearLoginState();
        HomePageActivity.currentInstance = null;
        try {
            set(TapeApplication.class, "sSdksInited", false);
            // Login listeners of an earlier test's screens; the last click long ago (the test clock
            // starts near 0, where a device's uptime is large).
            set(LoginHelper.getInstance(), "mUserStateDispatcher", new com.zalrimex.utils.TSimpleDispatcher<>());
            set(com.zalrimex.utils.ViewUtil.class, "sLastClickTime", -1_000_000L);
            ((java.util.Map<?, ?>) get(cn.mivonia.tapeapp.tools.DataCacheHelper.class, "sTmpCache")).clear();
            // Stores opened on an earlier test's application would keep its values (consent, history).
            ((java.util.Map<?, ?>) get(cn.mivonia.tapeapp.TapePreferences.class, "sPreferences")).clear();
            set(cn.mivonia.tapeapp.tools.PrivacyProtocolHelper.class, "sharePreferences",
                    new com.zalrimex.repository.preference.BaseSharedPreferences("tape"));
            // Push registration and the token upload run once per process; consent dialogs once too.
            set(cn.garbevan.push.PushManager.class, "sInited", false);
            app.router.DeviceTokenRequest.pushToken = "";
            com.android.tapechat.views.PrivacyProtocolDialog.shown = false;
            com.android.tapechat.views.PrivacyUpdateDialog.shown = false;
            set(com.android.tapechat.tools.SystemConfig.class, "sConfig", new com.android.tapechat.tools.SystemConfig());
            // The music player and the audio players (with their global listeners) live per process.
            cn.mivonia.tapeapp.tools.music.TapePlayer.sInstance = null;
            cn.mivonia.tapeapp.webview.WebShareManager.INSTANCE.onDestroy(); // what a page asked to share
            set(cn.mivonia.tapeapp.tools.upload.AliOSSHelper.class, "sInstance", null); // its STS credentials
            // The event bus with the subscribers of an earlier test's screens (question lists, box pages).
            set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
            set(com.zalrimex.tools.audio.AudioPlayer.class, "sPlayer", null);
            set(com.zalrimex.tools.audio.AudioPlayer.class, "sCurrPlayer", null);
            Field players = com.zalrimex.tools.audio.AudioPlayer.class.getDeclaredField("sListeners");
            players.setAccessible(true);
            ((java.util.List<?>) players.get(null)).clear();
            Field activities = AppManager.class.getDeclaredField("mActivities");
            activities.setAccessible(true);
            ((java.util.List<?>) activities.get(AppManager.getInstance())).clear();
            set(ActivityLifecycleHelper.get(), "mInited", false);
            set(ActivityLifecycleHelper.get(), "mStartedCount", 0);
            set(ActivityLifecycleHelper.get(), "mCallbacks", new com.zalrimex.utils.TSimpleDispatcher<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Sets a private field: of the object, or static when given a Class. */
    public static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner instanceof Class ? null : owner, value);
    }
}
