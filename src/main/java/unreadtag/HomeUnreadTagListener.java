package unreadtag;

import com.android.tapechat.HomePageActivity;
import com.android.tapechat.reddot.UnreadTagHelper;

import badge.BadgeHelper;

/**
 * The home page's unread listener: a fresh count goes to the app icon's badge. The home page adds
 * it in onCreate and removes it in onDestroy.
 */
public class HomeUnreadTagListener implements UnreadTagHelper.UnreadTagListener {

    private final HomePageActivity activity;

    public HomeUnreadTagListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnreadTagChanged(int qaUnDealCount) {
        BadgeHelper.setBadgeCount(activity, qaUnDealCount);
    }
}
