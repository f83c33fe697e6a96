package badge;

import android.content.Context;
import android.content.Intent;

import cn.garbevan.push.PushConstants;

/**
 * The number on the app's launcher icon. Android has no public call for it: this sends the
 * launcher broadcast that badge-aware launchers listen for, naming the launcher activity
 * (PushConstants.BADGE_CLASS_NAME). Launchers without that broadcast ignore it.
 */
public class BadgeHelper {

    public static void setBadgeCount(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", PushConstants.BADGE_CLASS_NAME);
        context.sendBroadcast(intent);
    }
}
