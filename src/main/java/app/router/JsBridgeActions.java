/*
 * Handles named actions coming from web page JavaScript. "getLoginUser" is answered through
 * BaseJsBridge.tryCallJS with the logged-in user as JSON, and "refreshUserInfo" re-runs the login
 * refresh. Any other action goes to share handling, which needs an activity context. It uses the
 * available activity if that is a FragmentActivity; otherwise it uses one supplied through
 * ActivityHelper.transform and finishes it right after use. Share handling waits for WebHandler's
 * stat parameters before it reads the share options from p1.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.webview.BaseJsBridge;
import cn.mivonia.tapeapp.webview.WebHandler;
import cn.mivonia.tapeapp.webview.WebShareManager;

import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;

public class JsBridgeActions {

    public static void dispatchJsCall(final String action, final String p1, final String p2) {
        switch (action) {
            case "getLoginUser":
                String user = JsonUtil.toJson(LoginHelper.getInstance().getUserInfo());
                // p2 is handed to tryCallJS together with the user JSON; p1 is not used for this
                // action.
                BaseJsBridge.tryCallJS(p2, user);
                break;
            case "refreshUserInfo":
                LoginHelper.getInstance().refreshLogin(null);
                break;
            default:
                Activity activity = AppManager.getInstance().getAvailableActivity();
                if (activity instanceof FragmentActivity) {
                    bindShareStat(activity, action, p1, p2);
                } else {
                    // With no usable FragmentActivity, the work runs inside the onActivityCreated
                    // callback given to transform. The new activity is finished straight after, so
                    // the context passed on is only meant for this call.
                    ActivityHelper.transform(AppContext.get(), new ActivityHelper() {
                        @Override
                        public void onActivityCreated(Activity newCreated, Bundle savedInstanceState) {
                            bindShareStat(newCreated, action, p1, p2);
                            newCreated.finish();
                        }
                    });
                }
                break;
        }
    }

    public static void bindShareStat(final Context context, final String action, final String p1, final String p2) {
        WebHandler.handleStatParams(new WebHandler.OnStatParamsBack() {
            @Override
            public void onParamsStat(@NonNull WebHandler.StatParams stat) {
                // Only "shareImage" acts on the stat result; other actions reach this point and do
                // nothing, and onParamsStr ignores its page string.
                switch (action) {
                    case "shareImage":
                        applyShareParams(context, p1, p2, stat);
                        break;
                }
            }

            @Override
            public void onParamsStr(@NonNull String page) {
            }
        });
    }

    public static void applyShareParams(Context context, String p1, String p2, WebHandler.StatParams stat) {
        JsonWrapper wrapper = new JsonWrapper(p1);
        // p1 is parsed as JSON. A missing "action" field reads as 0, which stores the share URL,
        // background color and test id; any other value stores nothing. A missing string key
        // becomes "", and that empty value is still written to WebShareManager.
        int type = wrapper.getInt("action", 0);
        if (type == 0) {
            String shareUrl = wrapper.getString("sharePath", "");
            String bg = wrapper.getString("bgColor", "");
            String testId = wrapper.getString("testId", "");
            WebShareManager.INSTANCE.setExamShareUrl(shareUrl);
            WebShareManager.INSTANCE.setShareBgColor(bg);
            WebShareManager.INSTANCE.setExamId(testId);
        }
    }

}
