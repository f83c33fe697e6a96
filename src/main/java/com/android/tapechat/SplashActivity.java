/*
 * Entry screen that decides where a launch goes and reports how the app was entered. jumpRunnable
 * is gated by readyToJump: a run with the flag clear only sets it, and a run with it set reads the
 * launch extras, reports entry and push-click stats, then opens HomePageActivity (privacy checked)
 * or LoginActivity and finishes. onCreate, onRestart and onResume schedule the runnable, and
 * onPause cancels it and clears the flag. launchHomeOrSplash sends callers straight to
 * HomePageActivity when it is alive.
 */
package com.android.tapechat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.garbevan.push.tpns.TPNSMessageReceiver;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.NotificationsUtils;
import com.zalrimex.utils.UriUtil;
import com.tencent.android.tpush.XGPushClickedResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends TapeBaseActivity {
    public String jumpUrl;
    public String reportContent;

    // the jump only happens on a run where this flag is already set; otherwise the run just sets it
    public boolean readyToJump = false;

    /**
     * Example: scheduleJump(300) with the flag clear only arms it after 300 ms, and the jump
     * happens on the next scheduled run. scheduleJump(0) arms the flag first, so the run jumps at
     * once.
     */
    public final Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (!readyToJump) {
                readyToJump = true;
                return;
            }

            handleLaunchIntent(getIntent());
            // Drops any other queued copy so the jump runs once.
            Scheduler.removeCallbacks(jumpRunnable);

            boolean hasCheckedPrivacy = PrivacyProtocolHelper.hasCheckedPrivacy();
            if (hasCheckedPrivacy) {
                Intent intent = new Intent();
                // Copies all launch extras, then sets jumpUrl (possibly null) and "from" on top of
                // them.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                intent.putExtra("jumpUrl", jumpUrl);
                intent.putExtra("from", getPageId());
                HomePageActivity.launchOrForward(getContext(), intent);
            } else {
                LoginActivity.launch(getContext(), getPageId());
            }
            finish();
        }
    };

    @Override
    public void animExit() {
        overridePendingTransition(0, 0);
    }

    @Override
    public String getPageId() {
        // Passed on as "from" to the home or login screen.
        return "100016";
    }

    /**
     * With no extras, it only reports a plain entry (type "1"), and only when no home instance is
     * alive. Otherwise jumpUrl comes from the "jumpUrl" extra. When a TPNS click result or a
     * "custom_content" JSON is present, the payload's value replaces it.
     */
    public final void handleLaunchIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            if (HomePageActivity.getCurrentInstance() == null) {
                StatHelper.onReportData("user_app_enter", "type", "1");
            }
            return;
        }

        Bundle bundle = intent.getExtras();
        jumpUrl = bundle.getString("jumpUrl");
        Object extra = bundle.get("tag.tpush.NOTIFIC");
        if (extra instanceof XGPushClickedResult) {
            String customContent = ((XGPushClickedResult) extra).getCustomContent();
            jumpUrl = TPNSMessageReceiver.getCustomValue(customContent, "jumpUrl", "");
            reportContent = TPNSMessageReceiver.getCustomValue(customContent, "reportContent", "");
        } else if (bundle.containsKey("custom_content")) {
            JsonWrapper jsonWrapper = new JsonWrapper(bundle.getString("custom_content"));
            jumpUrl = jsonWrapper.getString("jumpUrl", "");
            reportContent = jsonWrapper.getString("reportContent", "");
        }
        // Written back into the bundle so the value taken from a push payload travels with the
        // extras.
        if (!TextUtils.isEmpty(jumpUrl)) {
            bundle.putString("jumpUrl", jumpUrl);
        }
        // 0 is the default when the extra is absent, so only positive ids cancel a notification.
        int notifId = bundle.getInt("notifaction_id", 0);
        if (notifId > 0) {
            NotificationsUtils.cancelNotify(getContext(), notifId);
        }
        // Entry stats are reported only when no home instance is alive. Type is "2" for a push and
        // "3" when the first of preAct, the browser application id or platformId gives a source;
        // otherwise it is "1". Example: a bundle with both preAct and _push_msgid gives "2" and no
        // source.
        if (HomePageActivity.getCurrentInstance() == null) {
            HashMap<String, String> map = new HashMap<>();
            String type = "1";
            if (isPushLaunch(bundle)) {
                type = "2";
            } else if (bundle.containsKey("preAct")) {
                map.put("source", bundle.getString("preAct"));
                type = "3";
            } else if (bundle.containsKey("com.android.browser.application_id")) {
                map.put("source", bundle.getString("com.android.browser.application_id"));
                type = "3";
            } else if (bundle.containsKey("platformId")) {
                map.put("source", bundle.getString("platformId"));
                type = "3";
            }
            if (!TextUtils.isEmpty(jumpUrl)) {
                map.put("router", jumpUrl);
            }
            map.put("type", type);
            map.put("reportContent", reportContent);
            String clipboard = intent.getStringExtra("clipboard");
            if (!TextUtils.isEmpty(clipboard) && clipboard.startsWith("popi://clipboard")) {
                HashMap<String, String> clipMap = UriUtil.getParams(Uri.parse(clipboard));
                if (!clipMap.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        for (Map.Entry<String, String> entry : clipMap.entrySet()) {
                            jsonObject.put(entry.getKey(), entry.getValue());
                        }
                        map.put("clipObj", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            StatHelper.onReportData("user_app_enter", map);
        }
        // Push clicks are reported whether or not the home instance exists; router and
        // reportContent are added only when non-empty.
        if (isPushLaunch(bundle)) {
            HashMap<String, String> map = new HashMap<>(2);
            if (!TextUtils.isEmpty(jumpUrl)) {
                map.put("router", jumpUrl);
            }
            if (!TextUtils.isEmpty(reportContent)) {
                map.put("reportContent", reportContent);
            }
            StatHelper.onReportData("function_push_click", map);
        }
    }

    /**
     * A launch counts as a push when any one of the three channel keys is present.
     */
    public final boolean isPushLaunch(Bundle bundle) {
        return bundle.containsKey("PUSH.CHANNEL") ||
                bundle.containsKey("pushChannel") ||
                bundle.containsKey("_push_msgid");
    }

    /**
     * A zero or negative delay arms readyToJump so the queued run jumps; a positive delay leaves
     * the flag as it is. Removing first keeps at most one copy queued.
     */
    public final void scheduleJump(int mills) {
        if (mills <= 0) {
            readyToJump = true;
        }

        Scheduler.removeCallbacks(jumpRunnable);
        Scheduler.runOnMainThread(jumpRunnable, mills);
    }

    /**
     * Goes straight to the live HomePageActivity, whose onNewIntent handles the jumpUrl; otherwise
     * it goes through the splash screen.
     */
    public static void launchHomeOrSplash(Context context, Intent intent) {
        if (HomePageActivity.getCurrentInstance() != null) {
            intent.setClass(context, HomePageActivity.class);
        } else {
            intent.setClass(context, SplashActivity.class);
        }
        MethodCompat.startActivity(context, intent);
    }

    public static void launchWithUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("jumpUrl", url);
        launchHomeOrSplash(context, intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login is refreshed only on a cold start when the user is already logged in.
        if (HomePageActivity.getCurrentInstance() == null && LoginHelper.getInstance().hasLoggedIn()) {
            LoginHelper.getInstance().refreshLogin(null);
        }
        scheduleJump(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed here and not passed to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Merges the new extras into the existing intent rather than replacing it. Keys the new
        // intent lacks keep their old values for handleLaunchIntent.
        if (bundle != null && getIntent() != null) {
            getIntent().putExtras(bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancel the pending jump and clear the flag. onResume schedules the jump again.
        readyToJump = false;
        Scheduler.removeCallbacks(jumpRunnable);
    }

    @Override
    public void onRelease() {
        // Cancels the queued jump so it cannot run after release.
        Scheduler.removeCallbacks(jumpRunnable);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Schedules the jump again because onPause cancelled it.
        scheduleJump(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        readyToJump = true;
        scheduleJump(0);

    }

}
