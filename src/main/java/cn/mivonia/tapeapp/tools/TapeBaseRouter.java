package cn.mivonia.tapeapp.tools;

import android.app.Activity;
import android.net.Uri;

import cn.mivonia.tapeapp.router.TapeRouteMatcher;
import cn.mivonia.tapeapp.router.TapeRouterTable;
import cn.mivonia.tapeapp.views.player.VideoPreviewActivity;

import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.UriUtil;

/**
 * Routes to the screens of the app's base layer. The app registers its own routes first, then
 * calls init().
 */
public class TapeBaseRouter {

    public static void init() {
        // popi://videoPreview?videoPath=<file>&requestCode=<n>: the result goes to the activity in
        // front.
        TapeRouteMatcher.register(TapeRouterTable.VIDEO_PREVIEW, url -> {
            Uri uri = Uri.parse(url);
            String videoPath = UriUtil.getParam(uri, "videoPath", "");
            int requestCode = UriUtil.getParam(uri, "requestCode", 0);
            Activity activity = AppManager.getInstance().getAvailableActivity();
            if (activity == null) {
                LogUtil.w("no activity for " + url);
                return 0;
            }
            VideoPreviewActivity.start(activity, videoPath, requestCode);
            return 1;
        });
    }
}
