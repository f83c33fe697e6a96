/*
 * Adds page statistics, status-bar styling and view helpers to the shared activity base. onResume
 * records a timestamp and starts page stats; onPause ends them and hands the elapsed time to
 * onShowFinish, which reports only page ids beginning with a digit, for visits between half a
 * second and a day. onCreate normalises the intent extras and the from value, and onRelease
 * cancels network requests tagged with getRequestTag.
 */
package cn.mivonia.tapeapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import cn.mivonia.tapeapp.tools.BuglyHelper;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.zalrimex.base.BaseActivity;
import com.zalrimex.repository.network.OkHttpHelper;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.ListUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;

import java.util.Set;

import com.gyf.immersionbar.ImmersionBar;

public abstract class TapeBaseActivity extends BaseActivity {
    /**
     * Time of the last onResume in epoch milliseconds; it stays 0 until the first resume, which
     * keeps onPause from reporting a duration.
     */
    protected long mResumeTimestamp = 0;
    protected String mFrom = "";

    public void animExit() {
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Exceptions thrown while dispatching a touch are printed and the event is reported as not
        // consumed, instead of ending the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * The default id is the fully qualified class name, which can never start with a digit, so
     * onShowFinish only reports for subclasses that override this.
     */
    public String getPageId() {
        return getClass().getName();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getRequestTag() {
        return toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the intent an extras bundle when it has none, so later reads of extras on this
        // intent find one.
        if (getIntent().getExtras() == null) {
            getIntent().putExtras(new Bundle());
        }
        mFrom = getIntent().getStringExtra("from");
        if (mFrom == null) {
            mFrom = "";
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_bg)
                .statusBarDarkFont(!ResourceUtil.isSystemNightMode(this))
                .init();
        // Intent contents are logged only after the privacy agreement is accepted and in channels
        // that allow debugging.
        if (PrivacyProtocolHelper.hasCheckedPrivacy() && ChannelHelper.canDebug()) {
            showIntentData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatHelper.onPageEnd(getPageName());
        StatHelper.onPause(this);
        // Skipped before the first resume; for example, resumed at 10000 ms and paused at 12500 ms
        // reports 2500.
        if (mResumeTimestamp > 0) {
            onShowFinish(System.currentTimeMillis() - mResumeTimestamp);
        }
    }

    /**
     * Cancels pending network requests tagged with getRequestTag().
     */
    public void onRelease() {
        super.onRelease();
        OkHttpHelper.getInstance().cancelTag(getRequestTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatHelper.onPageStart(getPageName());
        StatHelper.onResume(this);
        mResumeTimestamp = System.currentTimeMillis();
        BuglyHelper.setCurrPageName(getPageName());
    }

    public void onShowFinish(long duration) {
        String pageId = getPageId();
        // Page ids that are empty or start with a non-digit are only logged as warnings.
        if (TextUtils.isEmpty(pageId) || !TextUtils.isDigitsOnly(pageId.substring(0, 1))) {
            LogUtil.w("pageId=" + pageId);
        } else {
            // The range is 500 ms to 86400000 ms (one day): 300 is dropped, and 2500 is sent under
            // user_behavior_duration.
            if (duration >= 500 && duration <= 86400000L) {
                StatHelper.FlowMap fm = StatHelper.newMap().putData("page_id", pageId)
                        .putData("duration", String.valueOf(duration));
                if (!TextUtils.isEmpty(mFrom)) {
                    fm.putData("from", mFrom);
                }
                StatHelper.onReportData("user_behavior_duration", fm);
            }
        }
    }

    /**
     * 窗口第一次获得焦点
     */
    public void onWindowFirstFocused() {

    }

    /**
     * When the view is absent nothing is bound; with logging enabled, a toast and a call stack
     * point to the caller.
     */
    public void setClickListener(@IdRes int viewId, View.OnClickListener clickRespond) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(clickRespond);
        } else {
            if (LogUtil.isLogEnable()) {
                ToastUtil.show("can't find view");
                LogUtil.showCallStack();
            }
        }
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        } else {
            LogUtil.w("Not found view by id=" + viewId);
            LogUtil.showCallStack();
        }
    }

    /**
     * An int argument resolves to this string-resource overload, so pass a CharSequence to show a
     * number as text.
     */
    public void setText(int viewId, @StringRes int text) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        } else {
            LogUtil.w("Not found view by id=" + viewId);
            LogUtil.showCallStack();
        }
    }

    public void showIntentData() {
        Intent intent = getIntent();
        showIntentData(intent);
    }

    public void showIntentData(Intent intent) {
        showIntentData(this, intent);
    }

    /**
     * Logs the activity class, the data URI if non-empty, then each extra as key=value; it stops
     * early on a null intent, missing extras or no keys.
     */
    public static void showIntentData(Activity activity, Intent intent) {
        LogUtil.d("class=" + activity.getClass().getSimpleName());
        if (intent == null) {
            LogUtil.d("intent == null");
            return;
        }
        Uri uri = intent.getData();
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            LogUtil.d("getData=" + uri);
        }
        BaseBundle b = intent.getExtras();
        if (b == null) {
            LogUtil.d("bundle == null");
            return;
        }
        Set<String> set = b.keySet();
        if (ListUtil.isEmpty(set)) {
            LogUtil.d("set is empty");
            return;
        }
        for (String key : set) {
            LogUtil.d(key + "=" + b.get(key));
        }
    }
}
