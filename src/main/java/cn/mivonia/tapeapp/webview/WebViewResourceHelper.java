package cn.mivonia.tapeapp.webview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;

import com.zalrimex.utils.LogUtil;

import java.lang.reflect.Method;

/**
 * On Android 5.x and 6, the WebView's own resources (e.g. the strings of its date picker and
 * context menu) are missing from the app's resources, and the WebView crashes when it reads them.
 * Adding the WebView package's APK to the app's assets fixes it; later versions need nothing.
 */
public class WebViewResourceHelper {

    private static final String WEBVIEW_PACKAGE = "com.google.android.webview";

    private static boolean sAdded = false;

    public static synchronized void addChromeResourceIfNeeded(Context context) {
        if (sAdded || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(WEBVIEW_PACKAGE, 0);
            String apk = info.applicationInfo.sourceDir;
            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);
            int cookie = (int) addAssetPath.invoke(context.getApplicationContext().getResources().getAssets(), apk);
            sAdded = cookie > 0;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
