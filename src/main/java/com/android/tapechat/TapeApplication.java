package com.android.tapechat;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.router.AppLifecycleInit;
import app.router.DeepLinkRouter;
import app.router.DeviceTokenRequest;
import app.router.PushListenerSetup;
import app.router.VersionUpgradeHelper;

import cn.garbevan.push.PushManager;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.Constants;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.bean.rpc.TapeApiHost;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;

import com.android.tapechat.tools.SystemConfig;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppUtil;

/**
 * The app's Application. On the main process it binds the libraries' context, points the API at
 * the saved environment, restores the login and registers the lifecycle callbacks and the routes.
 * What needs the user's consent (push, host and settings fetch) starts in initSdks.
 */
public class TapeApplication extends Application {

    private static boolean sSdksInited = false;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        if (!isMainProcess()) {
            return;
        }
        // Every ApiPath path is built by update(), so this runs before any request.
        TapeApiHost.Manifest env = TapeApiHost.getCurrentEnv();
        ApiPath.HOST_PATH = env.getHttps();
        Constants.HOST_TAPE_API = ApiPath.HOST_PATH;
        Constants.HOST_TAPE_H5 = env.getH5();
        ApiPath.INSTANCE.update();

        LoginHelper.getInstance().init();
        AppLifecycleInit.registerCallbacks();
        DeepLinkRouter.registerRoutes();
        VersionUpgradeHelper.checkVersionUpgrade(this);
        // After a crash the next home page uploads the logs (HomePageActivity reads the flag).
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            TapePreferences.getDefault().put("crash_flag", true);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });

        if (PrivacyProtocolHelper.hasCheckedPrivacy()) {
            initSdks();
        }
    }

    /**
     * Starts what may run only after the user accepted the privacy policy: push registration (its
     * token goes to the server), the push listener, the host document and the system settings.
     * Runs once per process; later calls do nothing.
     */
    public static void initSdks() {
        if (sSdksInited) {
            return;
        }
        sSdksInited = true;
        Context context = AppContext.get();
        PushManager.init(context, DeviceTokenRequest::uploadPushToken);
        PushListenerSetup.registerPushListener();
        TapeApiHost.updateHost();
        SystemConfig.fetch();
    }

    private boolean isMainProcess() {
        return TextUtils.equals(AppUtil.getProcessName(this), getPackageName());
    }
}
