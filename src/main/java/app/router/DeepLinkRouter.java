/*
 * Maps app-scheme links and web links to screens and actions. registerRoutes binds each link
 * pattern to a RouteHandler lambda in TapeRouteMatcher. Each handler parses the URL with
 * Uri.parse, reads query values through UriUtil.getParam with defaults, and then opens a screen or
 * runs an action. Most handlers pass the launch to runWithActivity, which uses the activity
 * AppManager reports as available, or a temporary host activity created through
 * ActivityHelper.transform. The launch and homepage routes instead give an Intent to
 * SplashActivity, and reportRoute and h5ReportRoute always use an ActivityHelper host. Every
 * handler returns 1, even when a required parameter is missing and only a warning is logged.
 */
package app.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.bean.ImageBean;
import cn.mivonia.tapeapp.linkcard.LinkCard;
import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.tools.TapeBaseRouter;
import cn.mivonia.tapeapp.tools.music.MusicItem;
import cn.mivonia.tapeapp.tools.music.TapePlayer;
import cn.mivonia.tapeapp.webview.WebViewActivity;
import cn.mivonia.tapeapp.webview.WebViewDialog;

import com.android.question.activity.QuestionDetailActivity;
import com.android.question.make.QuestionBoxNewActivity;
import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.ShareImageActivity;
import com.android.tapechat.SplashActivity;
import com.android.tapechat.homepage.UserListActivity;
import com.android.tapechat.homepage.profile.setting.AccountDeleteActivity;
import com.android.tapechat.homepage.profile.setting.UserHeadModifyActivity;
import com.android.tapechat.login.activity.LoginAccountSelectActivity;
import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.NumberUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.UriUtil;
import com.mivonia.android.sdk.share.ShareHelper;
import com.mivonia.android.sdk.share.ShareParams;
import cn.mivonia.tapeapp.router.RouteHandler;
import cn.mivonia.tapeapp.router.TapeRouteMatcher;

import java.net.URISyntaxException;
import java.util.List;

public class DeepLinkRouter {


    /**
     * Delegates to ShareHelper.shareByChannel with no result listener; plat selects the channel
     * and comes straight from the share link.
     */
    public static void shareToPlatform(int plat, ShareParams param, Activity activity) {
        ShareHelper.shareByChannel(activity, plat, param, null);
    }

    /**
     * Builds ShareParams from the share query: plat defaults to 0 and every text field to an empty
     * string, so a bare link still reaches the share call with empty values.
     */
    public final static RouteHandler shareRoute = (url) -> {
        Uri uri = Uri.parse(url);
        int plat = UriUtil.getParam(uri, "plat", 0);
        String shareUrl = UriUtil.getParam(uri, "shareUrl", "");
        String imageUrl = UriUtil.getParam(uri, "imageUrl", "");
        String title = UriUtil.getParam(uri, "title", "");
        String text = UriUtil.getParam(uri, "text", "");
        ShareParams params = new ShareParams();
        params.imageUrl = imageUrl;
        params.title = title;
        params.description = text;
        params.targetUrl = shareUrl;
        // When the fresh params carry no thumbnail, the launcher icon bitmap is loaded and used as
        // the share thumbnail.
        if (params.thumbData == null) params.thumbData = ResourceUtil.getBitmap(R.drawable.popi_launcher);

        // plat and params are captured by the lambda, so the share still runs when it has to wait
        // for a temporary host activity to be created.
        runWithActivity((activity) -> shareToPlatform(plat, params, activity));

        return 1;
      };


    public static void openLoginPage(String param, Activity activity) {
        LoginActivity.launch(activity, param);
    }

    public final static RouteHandler loginRoute = (url) -> {
        Uri uri = Uri.parse(url);
        // The from value, default "router", is handed to the login screen as its launch parameter;
        // the other screen routes below use the same default.
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity(activity-> openLoginPage(param, activity));
        return 1;
    };




    public final static RouteHandler imagePageRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String imageList = UriUtil.getParam(uri, "imageList", "");
        UriUtil.getParam(uri, "initIndex", 0);
        UriUtil.getParam(uri, "isShowIndicator", true);
        LogUtil.d("imageList="+imageList);
        // ImageListType supplies the full List<ImageBean> type, which a plain class literal cannot
        // express because of generic erasure.
        List<ImageBean> dataList = JsonUtil.fromJson(imageList, new ImageListType().getType());

        if (dataList!=null) dataList.size();

        return 1;
    };





    public static void openQuestionBoxNew(String param,Activity activity) { QuestionBoxNewActivity.startForPublish(activity, param); }

    public final static RouteHandler questionBoxNewRoute = (url) -> {
        Uri uri = Uri.parse(url);
        // Same pattern as the login route: only from is read, and it is passed unchanged to the
        // publish screen.
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity)-> openQuestionBoxNew(param,activity));
        return 1;
    };

    public static void openQuestionDetail(String questionId, String param, Activity activity) {
        QuestionDetailActivity.startWithQuestionId(activity, questionId, param);
    }

    /**
     * Resolves the question id from id, falling back to visitCode; with both empty nothing opens
     * and a warning is logged. Example: ?visitCode=ab12 opens the detail for ab12 with from
     * "router".
     */
    public final static RouteHandler questionRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String questionId = UriUtil.getParam(uri, "id", "");
        if(TextUtils.isEmpty(questionId)){
            questionId=UriUtil.getParam(uri, "visitCode", "");
        }
        String from = UriUtil.getParam(uri, "from", "router");
        if (!TextUtils.isEmpty(questionId)) {
            // questionId is reassigned above, so it is copied into an effectively final local
            // before the lambda captures it.
            String finalQuestionId = questionId;
            runWithActivity((activity) -> openQuestionDetail(finalQuestionId, from, activity));
        } else
            LogUtil.w("not find param : id");
        return 1;
    };

    /**
     * Passes the bind code to QuestionDetailActivity.fetchAndStart instead of the
     * startWithQuestionId call used by the id-based routes.
     */
    public static void openQuestionDetailByBind(String bindId, String from, Activity activity) {
        QuestionDetailActivity.fetchAndStart(activity, bindId, from);
    }

    public final static RouteHandler questionBindRoute = (url) -> {
        Uri uri = Uri.parse(url);
        // The bind code comes from the code parameter; an empty value opens nothing and only logs
        // a warning.
        String questionBindId = UriUtil.getParam(uri, "code", "");
        String from = UriUtil.getParam(uri, "from", "router");
        if (!TextUtils.isEmpty(questionBindId))
            runWithActivity((activity) -> openQuestionDetailByBind(questionBindId,from, activity));
        else
            LogUtil.w("not find param : bindCode");
        return 1;
    };

    public static void openQuestionDetailById(String questionId, String from, Activity activity) {
        QuestionDetailActivity.startWithQuestionId(activity, questionId, from);
    }

    /**
     * Tries id, then visitCode, then dynamicId, and keeps the first non-empty one. The web
     * answer-detail patterns registered below match on dynamicId, so those links resolve on the
     * third step. Example: ?dynamicId=42 opens question 42.
     */
    public final static RouteHandler answerRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String questionId = UriUtil.getParam(uri, "id", "");
        if(TextUtils.isEmpty(questionId)){
            questionId=UriUtil.getParam(uri, "visitCode", "");
        }
        if(TextUtils.isEmpty(questionId)){
            questionId=UriUtil.getParam(uri, "dynamicId", "");
        }
        String from = UriUtil.getParam(uri, "from", "router");
        if (!TextUtils.isEmpty(questionId)) {
            String finalQuestionId = questionId;
            runWithActivity((activity) -> openQuestionDetailById(finalQuestionId,from, activity));
        } else
            LogUtil.w("not find param : id");
        return 1;
    };

    /**
     * Takes the user id from the link path rather than the query: the text after /u/ or /uu/, up
     * to the next slash.
     */
    public final static RouteHandler userRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String from = UriUtil.getParam(uri, "from", "router");
        // From here url holds only the path; from was already read from the full URL above.
        url = UriUtil.getPath(url);
        if (url.contains("/u/")) {
            // Example: path /u/abc123/share becomes abc123/share, and the slash cut below yields
            // userId abc123. A path with neither marker is kept whole, so /about yields an empty
            // userId and only a warning.
            url = url.substring(url.indexOf("/u/") + 3);
        } else if (url.contains("/uu/")) {
            url = url.substring(url.indexOf("/uu/") + 4);
        }
        if (!TextUtils.isEmpty(url)) {
            String userId = url.contains("/") ? url.substring(0, url.indexOf("/")) : url;
            if (TextUtils.isEmpty(userId))
                LogUtil.w("not find param : id");
            else {
                // Only userId is set; the other user's question box receives an otherwise empty
                // UserInfo.
                UserInfo userInfo = new UserInfo();
                userInfo.userId = userId;
                runWithActivity((activity) -> openOtherQuestionBox(userInfo, from, activity));
            }
        }
        return 1;
    };

    public final static RouteHandler userQuestionBoxRoute = (url) -> {
        Uri uri = Uri.parse(url);
        UriUtil.getParam(uri, "from", "router");
        String shareCode = UriUtil.getParam(uri, "shareCode", "");
        TextUtils.isEmpty(shareCode);
        return 1;
    };

    public static void openOtherQuestionBox(UserInfo userInfo, String from, Activity activity) {
        OtherQuestionBoxActivity.start(activity, userInfo, from);
    }

    /**
     * The id parameter is required, and the data parameter may carry optional JSON user details.
     * Example: id=7 with data holding userId 9 opens user 7 and keeps the other parsed fields.
     * Empty data, or data that parses to null, falls back to a new UserInfo.
     */
    public final static RouteHandler profileRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String id = UriUtil.getParam(uri, "id", "");
        String userInfoString = UriUtil.getParam(uri, "data", "");
        String from = UriUtil.getParam(uri, "from", "router");
        if (!TextUtils.isEmpty(id)) {
            UserInfo userInfo = null;
            if (!TextUtils.isEmpty(userInfoString))
                userInfo = JsonUtil.fromJson(userInfoString, UserInfo.class);
            if (userInfo == null)
                userInfo = new UserInfo();
            // The id from the link always replaces whatever userId the JSON held.
            userInfo.userId = id;
            UserInfo finalUserInfo = userInfo;
            runWithActivity((activity) -> openOtherQuestionBox(finalUserInfo,from,activity));
        } else
            LogUtil.w("not find param : id");

        return 1;
    };

    public static void openWebView(String url, String title, String param, Activity activity) {
        WebViewActivity.start(activity, url, title, param);
    }

    /**
     * Rebuilds a launch Intent from the intent parameter when one is present, always adds jumpUrl
     * as an extra (empty by default), and hands it to SplashActivity.launchHomeOrSplash.
     */
    public final static RouteHandler launchRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String jumpUrl = UriUtil.getParam(uri, "jumpUrl", "");
        String intentUri = UriUtil.getParam(uri, "intent", "");
        LogUtil.w("intentUri=" + intentUri);
        Intent intent = null;
        if (!TextUtils.isEmpty(intentUri)) {
            try {
                // Intent.parseUri with flags 0 reads the intent URI form; a syntax error is
                // printed and leaves intent null, so a plain Intent is used instead.
                intent = Intent.parseUri(intentUri, 0);
                restrictToOwnLaunch(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (intent == null)
            intent = new Intent();
        intent.putExtra("jumpUrl", jumpUrl);

        // Uses the available activity when AppManager has one, otherwise the application context,
        // so the launch does not wait for a host activity.
        Activity activity = AppManager.getInstance().getAvailableActivity();
        if(activity!=null){
            SplashActivity.launchHomeOrSplash(activity, intent);
        }
        else{
            SplashActivity.launchHomeOrSplash(AppContext.get(), intent);
        }

        return 1;
    };

    /**
     * Removes the parsed intent's explicit component, target package and selector, and clears the
     * URI grant flags, so these parts of the link do not reach launchHomeOrSplash.
     */
    private static void restrictToOwnLaunch(Intent intent) {
        intent.setComponent(null);
        intent.setPackage(null);
        intent.setSelector(null);
        // ANDing with the complement clears only the four grant bits and keeps every other flag as
        // parsed.
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }

    /**
     * showType selects how the page is shown: 1, the default, opens a full WebViewActivity with
     * the given title; any other value shows WebViewDialog with that showType and page_id.
     * Example: showType=2 shows a dialog.
     */
    public final static RouteHandler webViewRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String jumpUrl = UriUtil.getParam(uri, "url", "");
        String title = UriUtil.getParam(uri, "title", "");
        String page_id = UriUtil.getParam(uri, "page_id", "router");
        String from = UriUtil.getParam(uri, "from", "router");
        int showType = UriUtil.getParam(uri, "showType", 1);

        if (showType == 1)
            runWithActivity((activity) -> openWebView(jumpUrl, title, from, activity));
        else {
            // The dialog path does not use runWithActivity. With no available activity,
            // WebViewDialogOpener hosts the dialog and finishes its host only when the dialog
            // calls back.
            Activity activity = AppManager.getInstance().getAvailableActivity();
            if(activity!=null){
                WebViewDialog.showDialog(activity, jumpUrl, showType, page_id, from, null);
            }
            else  {
                ActivityHelper.transform(AppContext.get(), new WebViewDialogOpener(jumpUrl, showType, page_id, from));
            }
        }
        return 1;
    };

    /**
     * Opens the report screen only when type converts to a positive number and id is non-empty.
     * Example: type=3&id=x opens it, while type=0 or an empty id does nothing.
     */
    public final static RouteHandler reportRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String type = UriUtil.getParam(uri, "type", "");
        String id = UriUtil.getParam(uri, "id", "");
        String from = UriUtil.getParam(uri, "from", "router");
        int reportType = NumberUtil.toInt(type, 0);
        if (reportType > 0 && !TextUtils.isEmpty(id)) {
            // Always goes through a ReportLauncher host activity, even when another activity is
            // available.
            ActivityHelper.transform(AppContext.get(), new ReportLauncher(reportType,id,from));
        }
        return 1;
    };

    public static void openShareImage(String sharePath, String bgColor, Activity activity) {
        ShareImageActivity.start(activity, sharePath, bgColor);
    }

    /**
     * sharePath and bgColor default to empty strings and are passed to the share-image screen as
     * read.
     */
    public final static RouteHandler shareImageRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String sharePath = UriUtil.getParam(uri, "sharePath", "");
        String bgColor = UriUtil.getParam(uri, "bgColor", "");
        runWithActivity((activity) -> openShareImage(sharePath, bgColor, activity));
        return 1;
    };

    /**
     * Forwards the function name, its params string and the callback name unchanged to
     * JsBridgeActions.dispatchJsCall; this route looks up no activity.
     */
    public final static RouteHandler jsCallRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String function = UriUtil.getParam(uri, "function", "");
        String params = UriUtil.getParam(uri, "params", "");
        String callback = UriUtil.getParam(uri, "callback", "");

        JsBridgeActions.dispatchJsCall(function, params, callback);

        return 1;
    };






    public static void openAccountDelete(String params, Activity activity) {
        AccountDeleteActivity.launch(activity, params);
    }

    public final static RouteHandler logOffRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity)->openAccountDelete(param,activity));
        return 1;
    };




    public static void openAccountSelect(String params, Activity activity) {
        LoginAccountSelectActivity.Launcher.start(activity, params);
    }

    public final static RouteHandler accountSwitchRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity) -> openAccountSelect(param,activity));
        return 1;
    };



    /**
     * Both list routes open UserListActivity; the second argument is 1 here and 2 for the fans
     * list route.
     */
    public static void openFollowList(String params, Activity activity) {
        UserListActivity.Companion.start(activity, 1, params);
    }

    public final static RouteHandler followListRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity) -> openFollowList(param,activity));
        return 1;
    };

    public static void openFansList(String params, Activity activity) {
        UserListActivity.Companion.start(activity, 2, params);
    }

    public final static RouteHandler fansListRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity) -> openFansList(param,activity));
        return 1;
    };




    /**
     * Sends only the tab extra, directly to HomePageActivity.launchWithIntent without going
     * through SplashActivity; both the homeTab and the profileTab links are registered to it.
     */
    public final static RouteHandler homeTabRoute = (url) -> {

        Intent intent = new Intent();
        intent.putExtra("tab", UriUtil.getParam(Uri.parse(url), "tab", ""));

        runWithActivity((activity) -> openHomePage(intent, activity));
        return 1;
    };

    /**
     * Passes the tab, the link path and the complete URL as extras, then takes the same
     * SplashActivity launch path as launchRoute.
     */
    public final static RouteHandler homepageRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String tab = UriUtil.getParam(uri, "tab", "");
        String path = UriUtil.getPath(uri);

        Intent intent = new Intent();
            intent.putExtra("tab", tab);
            intent.putExtra("path", path);
            intent.putExtra("totalUrl",url);

        Activity activity = AppManager.getInstance().getAvailableActivity();
            if(activity!=null){
                SplashActivity.launchHomeOrSplash(activity, intent);
            }
            else{
                SplashActivity.launchHomeOrSplash(AppContext.get(), intent);
            }

        return 1;
    };


    public static void openHomePage(Intent intent, Activity activity) { HomePageActivity.launchWithIntent(activity, intent); }



    public static void openHeadModify( String params,Activity activity) {
        UserHeadModifyActivity.Launcher.start(activity, params);
    }

    public final static RouteHandler headModifyRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String param = UriUtil.getParam(uri, "from", "router");
        runWithActivity((activity) -> openHeadModify(param,activity));
        return 1;
    };




    /**
     * Decodes musicData JSON into a LinkCard and plays it at once through the TapePlayer
     * singleton, using the card's own id as the MusicItem id; an empty parameter or a null parse
     * result plays nothing.
     */
    public final static RouteHandler playMusicRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String musicData = UriUtil.getParam(uri, "musicData", "");
        if (!TextUtils.isEmpty(musicData)) {
            LinkCard musicCard = JsonUtil.fromJson(musicData, LinkCard.class);
            if (musicCard != null) {
                MusicItem musicItem = MusicItem.create(musicCard.id, musicCard);
                TapePlayer.getInstance().play(musicItem, false);
            }
        }
        return 1;
    };

    /**
     * Opens the app store page for this app's own package name; the link's contents are not read,
     * so two different patterns can share this handler.
     */
    public final static RouteHandler marketRoute = (url) -> {
        AppUtil.gotoAppStore(AppContext.get(), AppContext.get().getPackageName());
        return 1;
    };

    /**
     * Report type 1 reports the uid; every other value reports the visitCode. Example:
     * reportType=1&uid=u5 reports u5, and reportType=2&visitCode=v9 reports v9.
     */
    public static void openReport(String reportType, String uid, String visitCode, Activity activity) {
        if(1 ==  NumberUtil.toInt(reportType)) {
            // The source passed to ReportActivity is fixed to "router" here; no result callback is
            // given.
            ReportActivity.start(activity, NumberUtil.toInt(reportType), uid, "router", null);
        }else{
            ReportActivity.start(activity, NumberUtil.toInt(reportType), visitCode, "router", null);
        }

    }

    /**
     * Reads uid, reportType and visitCode with empty defaults and runs openReport through
     * runWithActivity with those values as read.
     */
    public final static RouteHandler reportDetailRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String uid = UriUtil.getParam(uri, "uid", "");
        String reportType = UriUtil.getParam(uri, "reportType", "");
        String visitCode = UriUtil.getParam(uri, "visitCode", "");
        runWithActivity((activity) -> openReport(reportType,uid,visitCode,activity));
        return 1;
    };

    /**
     * Reads type and id from the JSON in the params parameter, with type defaulting to 0 and id to
     * empty. When type is positive and id is non-empty, it opens the report in a
     * ReportCallbackOpener host, which sends the result back to the JS callback.
     */
    public final static RouteHandler h5ReportRoute = (url) -> {
        Uri uri = Uri.parse(url);
        String params = UriUtil.getParam(uri, "params", "");
        String callback = UriUtil.getParam(uri, "callback", "");

        JsonWrapper jsw = new JsonWrapper(params);
        int type = jsw.getInt("type", 0);
        String id = jsw.getString("id", "");

        if (type > 0 && !TextUtils.isEmpty(id)) {
            ActivityHelper.transform(AppContext.get(),new ReportCallbackOpener(type,id,callback));
        }

        return 1;
    };

    /**
     * Callback run by runWithActivity; the activity passed to it is either the available one or a
     * temporary host.
     */
    public interface ActivityAction {
        void accept(@NonNull Activity activity);
    }

    // Runs the action on the current activity, or on a temporary one that is finished afterwards.
    public static void runWithActivity(ActivityAction action) {
        Activity activity = AppManager.getInstance().getAvailableActivity();

        if (activity != null) {
            action.accept(activity);
            return;
        }

        ActivityHelper.transform(AppContext.get(), new ActivityHelper() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The host is finished as soon as the action returns, so it exists only to give
                // the action an Activity to start from.
                action.accept(activity);
                activity.finish();
            }
        });
    }

    /**
     * Registers each link pattern with TapeRouteMatcher and then calls TapeBaseRouter.init().
     * Several patterns share one handler, such as homeTab and profileTab, or the two market
     * patterns.
     */
    public static void registerRoutes() {

        TapeRouteMatcher.register("popi://profile?", profileRoute);
        TapeRouteMatcher.register("popi://login", loginRoute);
        TapeRouteMatcher.register("popi://question?", questionRoute);
        TapeRouteMatcher.register("popi://questionBind?", questionBindRoute);
        TapeRouteMatcher.register("popi://answer?", answerRoute);
        TapeRouteMatcher.register("popi://launch", launchRoute);
        TapeRouteMatcher.register("popi://homepage", homepageRoute);
        TapeRouteMatcher.register("popi://profileTab", homeTabRoute);
        TapeRouteMatcher.register("popi://homeTab", homeTabRoute);
        TapeRouteMatcher.register("popi://imagePage?", imagePageRoute);
        TapeRouteMatcher.register("popi://webview?", webViewRoute);
        TapeRouteMatcher.register("popi://report?", reportRoute);
        TapeRouteMatcher.register("popi://share?", shareRoute);
        TapeRouteMatcher.register("popi://questionBoxNew", questionBoxNewRoute);
        TapeRouteMatcher.register("popi://userQuestionBox", userQuestionBoxRoute);
        TapeRouteMatcher.register("popi://h5Report?", h5ReportRoute);
        TapeRouteMatcher.register("popi://handleJsCall?", jsCallRoute);
        TapeRouteMatcher.register("popi://shareImage?", shareImageRoute);
        TapeRouteMatcher.register("popi://playMusic?", playMusicRoute);
        TapeRouteMatcher.register("popi://logOff", logOffRoute);
        TapeRouteMatcher.register("popi://accountSwitch", accountSwitchRoute);
        TapeRouteMatcher.register("popi://followList", followListRoute);
        TapeRouteMatcher.register("popi://fansList", fansListRoute);
        TapeRouteMatcher.register("popi://headModify", headModifyRoute);

        // The web answer-detail and user-page patterns are registered in a form without a scheme
        // and in http and https forms, and all of them lead to answerRoute or userRoute.
        TapeRouteMatcher.register("www.tapeclub.net/answeredDetail.html?dynamicId=", answerRoute);
        TapeRouteMatcher.register("http://www.tapeclub.net/answeredDetail.html?dynamicId=", answerRoute);
        TapeRouteMatcher.register("https://www.tapeclub.net/answeredDetail.html?dynamicId=", answerRoute);
        TapeRouteMatcher.register("www.tapeclub.net/u/", userRoute);
        TapeRouteMatcher.register("http://www.askbox.ink/u/", userRoute);
        TapeRouteMatcher.register("https://www.askbox.ink/u/", userRoute);
        TapeRouteMatcher.register("www.tapeclub.net/uu/", userRoute);
        TapeRouteMatcher.register("http://www.askbox.ink/uu/", userRoute);
        TapeRouteMatcher.register("https://www.askbox.ink/uu/", userRoute);


        TapeRouteMatcher.register("popi://gotoMarket", marketRoute);
        TapeRouteMatcher.register("popi://details?id=com.question.box", marketRoute);
        TapeRouteMatcher.register("popi://reportDetail",reportDetailRoute);
        TapeBaseRouter.init();
    }




}
