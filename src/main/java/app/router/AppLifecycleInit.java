/*
 * Registers one set of activity and app lifecycle callbacks, then starts network watching. Each
 * activity event is passed on to AppManager, and some events add their own work. Pausing stops
 * audio. A network listener stays registered only while its activity is started. When the home
 * page resumes for a logged-in user, the badge and unread data are refreshed. Foreground time is
 * reported when the app goes to the background. That time lives in one field on the anonymous
 * callback object: onAppFront sets it, and onAppBackground reads and clears it.
 */
package app.router;

import android.app.Activity;
import android.os.Bundle;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.requestwarning.RequestWarningActivity;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.DataCacheHelper;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.tools.music.TapePlayer;

import com.android.tapechat.HomePageActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.android.tapechat.reddot.UnreadTagHelper;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.NetworkUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleLifecycleCallbacks;

import badge.BadgeHelper;

public class AppLifecycleInit {

    /**
     * init is called on the shared helper before register, and network watching starts only after
     * the callbacks are registered, using the application context.
     */
    public static void registerCallbacks() {
        ActivityLifecycleHelper.get().init();
        ActivityLifecycleHelper.get().register(new SimpleLifecycleCallbacks() {

            // Holds the foreground start time in milliseconds, or 0 when no foreground period is
            // open; onAppBackground skips reporting while it is 0.
            public long lastActiveTime = 0L;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                AppManager.getInstance().onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                AppManager.getInstance().onActivityDestroyed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                super.onActivityPaused(activity);
                AppManager.getInstance().onActivityPaused(activity);
                // 暂停音频
                AudioPlayer player = AudioPlayer.getCurrPlayer();
                if (null != player && player.isPlaying()) {
                    player.stop();
                }

                // A finishing activity drops its network listener here, before onActivityStopped
                // removes it again.
                if (activity.isFinishing()) {
                    if (activity instanceof NetworkUtil.OnConnectChangeListener) {
                        NetworkUtil.removeChangeListener(((NetworkUtil.OnConnectChangeListener) activity));
                    }

                    if (null != player) {
                        player.release();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                AppManager.getInstance().onActivityResumed(activity);
                // 如果用户登录，尝试刷新数据
                if (LoginHelper.getInstance().hasLoggedIn()) {
                    // Badge and unread work runs only when the home page resumes for a logged-in
                    // user; a logged-out user gets neither this nor the playback stop below.
                    if (activity instanceof HomePageActivity) {
                        int unreadCount = UnreadTagHelper.getInstance().getQaUnDealCount();
                        LogUtil.d("unreadCount=" + unreadCount);
                        BadgeHelper.setBadgeCount(AppContext.get(), unreadCount);

                        // The badge above is set from the count held before this fetch runs.
                        UnreadTagHelper.getInstance().fetchIfNeeded(false);

                        if (ChannelHelper.canDebug()) {
                            LogUtil.showDebugInfo();
                        }
                    } else if (activity instanceof RequestWarningActivity
                            || activity instanceof LoginActivity) {
                        // 强制停止播放
                        if (TapePlayer.getInstance().isPlaying()) {
                            TapePlayer.getInstance().stop();
                        }
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);
                ResourceUtil.updateResource(activity);

                // Paired with the removal in onActivityStopped.
                if (activity instanceof NetworkUtil.OnConnectChangeListener) {
                    NetworkUtil.addChangeListener(((NetworkUtil.OnConnectChangeListener) activity));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                super.onActivityStopped(activity);
                if (activity instanceof NetworkUtil.OnConnectChangeListener) {
                    NetworkUtil.removeChangeListener(((NetworkUtil.OnConnectChangeListener) activity));
                }
            }

            @Override
            public void onAppBackground() {
                LogUtil.d("onAppBackground");
                if (lastActiveTime > 0) {
                    long activeTime = System.currentTimeMillis() - lastActiveTime;
                    // 数据合理的情况下上报
                    if (activeTime > 500L && activeTime < 6 * 60 * 60 * 1000L) {
                        // page_id is the temporary cache entry "last_page_id", cast to String.
                        StatHelper.onReportData("user_app_quit",
                                StatHelper.newMap().putData("active_time", String.valueOf(activeTime))
                                        .putData("page_id", (String) DataCacheHelper.getTmp("last_page_id")));
                    }
                    lastActiveTime = 0;
                }
            }

            @Override
            public void onAppFront() {
                LogUtil.d("onAppFront");
                lastActiveTime = System.currentTimeMillis();
            }

            @Override
            public void onTrimMemory(int level) {
                super.onTrimMemory(level);
                // Every trim level is passed to the image loader with the application context.
                ImageLoader.trimMemory(AppContext.get(), level);
            }
        });

        NetworkUtil.startWatch(AppContext.get());
    }

}
