package testsupport;

import android.content.ContentProviderClient;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.android.tapechat.TapeApplication;
import com.zalrimex.utils.AppContext;

import cn.mivonia.tapeapp.TapePreferences;

/**
 * The app's own TapeApplication, started the way a device starts it after the environment switch
 * saved the stand-in server as the API host. Robolectric keeps static state between tests in one
 * JVM, so what a fresh process would not have (a login in memory, a live home page, the SDKs
 * started) is cleared first. A device creates the manifest's providers before onCreate; Robolectric
 * only when one is first used, so they are created here.
 */
public class ServerApp extends TapeApplication {

    @Override
    public void onCreate() {
        AppContext.init(this);
        Harness.resetProcessState();
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                try (ContentProviderClient client = getContentResolver().acquireContentProviderClient(provider.authority)) {
                    // created
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        TapePreferences.getDefault().put("KEY_DEFAULT_TEST_API_CHANGE", Harness.server().manifestJson());
        super.onCreate();
    }
}
