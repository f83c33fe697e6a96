/*
 * Detects an app upgrade by comparing the installed version code with the one saved under
 * app_version, which defaults to 1.
 */
package app.router;

import android.content.Context;

import cn.mivonia.tapeapp.TapePreferences;

import com.zalrimex.utils.AppUtil;

public class VersionUpgradeHelper {
    public static boolean versionUpgraded = false;

    public static void checkVersionUpgrade(Context context) {
        int currentVersion = AppUtil.getVersionCode(context);
        int savedVersion = TapePreferences.getDefault().get("app_version", 1);
        // When the installed version is newer, the flag is set and the new code is saved. Example:
        // saved 5 and current 7 calls onVersionUpgraded(5); a missing value reads as 1 and skips
        // the callback.
        if (currentVersion > savedVersion) {
            versionUpgraded = true;
            if (savedVersion >1) onVersionUpgraded(savedVersion);
            TapePreferences.getDefault().put("app_version", currentVersion);
        }
    }

    // Called with the previously saved version code when the app was upgraded.
    public static void onVersionUpgraded(int previousVersion) {}
}
