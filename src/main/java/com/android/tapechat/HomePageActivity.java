/*
 * Runs the home screen: one HomePageFragment in R.id.home_fragment_container, plus handling of the
 * "jumpUrl" intent extra through TapeRouteDispatcher. The static currentInstance lets other code,
 * such as SplashActivity, forward an intent to the live activity instead of starting another one.
 * A jump that arrives before the window has focus is stored in the intent with needsJumpRefresh
 * set, and onWindowFocusChanged handles it later. onCreate attaches the app, login and unread-tag
 * listeners, and onDestroy detaches them; login and logout are passed on to the fragment.
 */
package com.android.tapechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.DarkModeHelper;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.bean.rpc.TapeApiHost;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.RecycledViewPoolHelper;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.utils.UploadLogUtils;

import com.android.tapechat.event.AppEvent;
import com.android.tapechat.homepage.HomePageFragment;
import com.android.tapechat.login.activity.LoginActivity;
import com.android.tapechat.reddot.UnreadTagHelper;
import com.android.tapechat.views.PrivacyUpdateDialog;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.NotificationsUtils;
import com.zalrimex.utils.TimeStartUtils;
import com.zalrimex.utils.TimeUtils;
import com.zalrimex.utils.ToastUtil;

import app.helper.AccountBindHelper;

import unreadtag.HomeUnreadTagListener;

public class HomePageActivity extends TapeBaseActivity implements AppManager.OnAppListener, LoginHelper.IUserInfoStateListener {
    /**
     * Set by the first back press. A second press within 1500 ms exits; otherwise resetExitPending
     * clears it.
     */
    public boolean exitPending = false;

    public HomePageFragment fragment;
    public UnreadTagHelper.UnreadTagListener unreadTagListener;
    /**
     * Set in onCreate and cleared on a confirmed back exit. onDestroy clears it only while it
     * still points at this instance, so a newer instance's reference survives.
     */
    public static HomePageActivity currentInstance = null;
    /**
     * True while the intent's jumpUrl still has to be handled on the next focus gain;
     * handleJumpUrl always resets it.
     */
    public boolean needsJumpRefresh = false;

    /**
     * Starts no activity while an instance is alive. A focused instance handles the jump at once;
     * an unfocused one keeps the intent for onWindowFocusChanged. With no instance, the activity
     * starts with 0 as both animation resources.
     */
    public static void launchOrForward(Context context, Intent intent) {
        intent.setClass(context, HomePageActivity.class);
        if (currentInstance != null) {
            if (currentInstance.mHasFocused) {
                showIntentData(currentInstance, intent);
                currentInstance.handleJumpUrl(intent);
            } else {
                // not focused yet: the jump is handled once the window gains focus
                currentInstance.setIntent(intent);
                currentInstance.needsJumpRefresh = true;
            }
        } else {
            MethodCompat.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(context, 0, 0).toBundle());
        }
    }

    public static HomePageActivity getCurrentInstance() {
        return currentInstance;
    }

    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * Posted from onResume when crash_flag is set. Clearing the flag afterwards stops later
     * resumes from uploading again.
     */
    private void uploadCrashLogs() {
        LogUtil.i("CRASH_FLAG_KEY : start to upload logs");
        String tapeID = LoginHelper.getInstance().getUserId();
        UploadLogUtils.uploadLogs(getContext(), tapeID, true);
        TapePreferences.getDefault().put("crash_flag", false);
    }

    /**
     * Runs 1500 ms after focus was gained, so it checks focus and login again because either may
     * have changed by then.
     */
    private void runFocusedTasks() {
        if (hasWindowFocus() && LoginHelper.getInstance().hasLoggedIn()) {
            AccountBindHelper.checkClipboard(getContext());
        }
    }

    /**
     * Setting needsJumpRefresh makes the next focus gain handle the current intent's jumpUrl
     * again.
     */
    private void showNoviceGuide() {
        LoginHelper.getInstance().updateNoviceGuideState();
        needsJumpRefresh = true;
    }

    private void showPrivacyUpdateDialog() {
        PrivacyUpdateDialog.showIfUpdateNeeded(getContext());
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        HomePageActivity.launchWithIntent(context, intent);
    }

    /**
     * Unlike launchOrForward, this always starts the activity, even when currentInstance is alive.
     */
    public static void launchWithIntent(Context context, Intent intent) {
        intent.setClass(context, HomePageActivity.class);
        MethodCompat.startActivity(context, intent);
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil.showCallStack();
    }

    /**
     * Reuses the fragment that onSaveInstanceState stored under "mFragment" and creates one only
     * if none comes back. Arguments come from the current intent's extras. replace leaves only
     * this fragment in the container.
     */
    public final void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            fragment = (HomePageFragment) fm.getFragment(savedInstanceState, "mFragment");
        }
        if (fragment == null) {
            fragment = new HomePageFragment();
        }
        fragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Only for channels where ChannelHelper.canDebug() is true. Adds a small red label at the
     * bottom centre of the content view.
     */
    public final void addDebugHostLabel() {
        if (ChannelHelper.canDebug()) {
            ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
            TextView textView = new TextView(getContext());
            TapeApiHost.Manifest manifest = JsonUtil.fromJson(TapePreferences.getDefault().get("KEY_DEFAULT_TEST_API_CHANGE", ""), TapeApiHost.Manifest.class);
            // Shows "TEST_HOST" only when the stored manifest parses and its environment is Test.
            // Otherwise the label's text is empty.
            textView.setText(manifest == null || manifest.getEnv() != TapeApiHost.Environment.Test ? "" : "TEST_HOST");
            textView.setTextColor(Color.RED);
            textView.setTextSize(10);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            parent.addView(textView, layoutParams);
        }
    }

    @Override
    public void onAppBackground() {

    }

    /**
     * AppManager callback for app exit; this activity just finishes.
     */
    @Override
    public void onAppExit() {
        LogUtil.d("onAppExit");
        finish();
    }

    @Override
    public void onAppFront() {

    }

    /**
     * The first press arms exitPending, shows a toast and schedules the reset 1500 ms later. A
     * second press in that window posts the appFinish event, lets the superclass handle back and
     * clears currentInstance.
     */
    @Override
    public void onBackPressed() {
        if (!exitPending) {
            exitPending = true;
            ToastUtil.show(getString(R.string.press_again_to_exit));
            Scheduler.runOnMainThread(this::resetExitPending, 1500);
        } else {
            EventHelper.postEvent(AppEvent.appFinish());
            super.onBackPressed();
            currentInstance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DarkModeHelper.initDarkMode();
        setContentView(R.layout.home_activity_main);
        // Set before handleJumpUrl and the fragment setup, so launchOrForward forwards to this
        // instance from now on.
        currentInstance = this;
        addDebugHostLabel();
        handleJumpUrl(getIntent());
        initFragment(savedInstanceState);
        attachListeners();
        // With the 0L default, the first run always reports. After that, the push-permission state
        // is reported only when the stored time is not on the same day as now.
        long lastReportTime = TapePreferences.getDefault().get("push_state_report", 0L);
        if (!TimeUtils.isInSameDay(lastReportTime, System.currentTimeMillis())) {
            // "2" means notifications are enabled and "1" means disabled.
            String param = NotificationsUtils.isNotificationEnabled(getContext()) ? "2" : "1";
            StatHelper.onReportData("function_push_systemmode", "system_mode", param);
            TapePreferences.getDefault().put("push_state_report", System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors attachListeners. The unread-tag listener is removed with the same
        // object stored in unreadTagListener.
        detachFragment();
        LoginHelper.getInstance().detachUserStateListener(this);
        UnreadTagHelper.getInstance().removeListener(unreadTagListener);
        AppManager.getInstance().detachListener(this);
        super.onDestroy();
        // Clears the shared RecycledViewPoolHelper pools once this activity is destroyed.
        RecycledViewPoolHelper.clearAll();
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    @Override
    public void onLogin(@NonNull UserInfo info) {
        if (fragment != null) {
            fragment.onUserInfoUpdated(info);
        }
    }

    @Override
    public void onLoginSwitch(@NonNull UserInfo info) {

    }

    @Override
    public void onLogout() {
        if (fragment != null) {
            fragment.onUserInfoUpdated(null);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        ActivityLifecycleHelper.get().onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes a later getIntent(), such as the focus-gain jump, see
        // this one.
        setIntent(intent);
        showIntentData(intent);
        handleJumpUrl(intent);
        // The homeTab, profileTab and homepage routes name the tab to show.
        if (intent.hasExtra("tab")) {
            fragment.selectTab(intent.getStringExtra("tab"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user is sent to LoginActivity on every resume. The crash-log upload is
        // posted only for logged-in users.
        if (!LoginHelper.getInstance().hasLoggedIn()) {
            LoginActivity.launch(this, mFrom);
        } else {
            if (TapePreferences.getDefault().get("crash_flag", false)) {
                Scheduler.post(this::uploadCrashLogs);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            // Saved under the same "mFragment" key that initFragment reads back.
            getSupportFragmentManager().putFragment(outState, "mFragment", fragment);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUserInfoUpdate(@NonNull UserInfo info) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on gaining focus while logged in. Exactly one of the novice guide or the
        // privacy dialog is posted. Any jump that launchOrForward or showNoviceGuide left pending
        // is then handled.
        if (hasFocus && LoginHelper.getInstance().hasLoggedIn()) {
            TimeStartUtils.INSTANCE.calculateHotTime();
            Scheduler.post(this::runFocusedTasks, 1500);
            if (LoginHelper.getInstance().needNoviceGuide()) {
                Scheduler.post(this::showNoviceGuide);
            } else {
                Scheduler.post(this::showPrivacyUpdateDialog);
            }
            if (needsJumpRefresh) {
                handleJumpUrl(getIntent());
            }

        }
    }

    /**
     * Any exception from the transaction is logged and swallowed so onDestroy continues. Nulling
     * the field makes onLogin and onLogout skip the fragment.
     */
    public final void detachFragment() {
        try {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        }
        fragment = null;
    }

    public final void handleJumpUrl(Intent intent) {
        // Cleared before the empty check, so an intent with no jumpUrl also ends the pending
        // state.
        needsJumpRefresh = false;
        String jumpUrl = intent.getStringExtra("jumpUrl");
        LogUtil.d("jumpUrl=" + jumpUrl);
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        TapeRouteDispatcher.dispatch(jumpUrl);
    }

    public final void attachListeners() {
        AppManager.getInstance().attachListener(this);
        LoginHelper.getInstance().attachUserStateListener(this);
        // The listener is kept in a field so onDestroy can remove the same instance.
        UnreadTagHelper.getInstance().addListener(unreadTagListener = new HomeUnreadTagListener(this));
    }
}
