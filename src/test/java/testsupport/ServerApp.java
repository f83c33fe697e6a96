package testsupport;

import com.android.tapechat.TapeApplication;
import com.zalrimex.utils.AppContext;

import cn.mivonia.tapeapp.TapePreferences;

/**
 * The app's own TapeApplication, started the way a device starts it after the environment switch
 * saved the stand-in server as the API host. Robolectric keeps static state between tests in one
 * JVM, so what a fresh process would not have (a login in memory, a live home page, the SDKs
 * started) is cleared first.
 */
public class ServerApp extends TapeApplication {

    @Override
    public void onCreate() {
        AppContext.init(this);
        Harness.resetProcessState();
        TapePreferences.getDefault().put("KEY_DEFAULT_TEST_API_CHANGE", Harness.server().manifestJson());
        super.onCreate();
    }
}
