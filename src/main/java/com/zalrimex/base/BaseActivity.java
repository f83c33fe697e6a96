/*
 * Base activity that sets up a transparent immersive status bar, forces portrait, and logs
 * lifecycle callbacks under the page name. Key presses are offered first to a set of
 * OnKeyEventListener objects (BaseFragment registers itself there), and each touch-up is resolved
 * to a target view and passed to onViewClick. Release work goes through onRelease: onPause posts
 * it to the main thread when the activity is finishing, and onDestroy calls it directly if
 * hasReleased is still false. Small helpers wrap window flags, main-thread posting and view
 * lookups by id.
 */
package com.zalrimex.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;

import java.lang.reflect.Method;
import java.util.HashSet;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Gates the extra logs in onPostResume, onRestart, onStart and onStop; no shown code sets it,
     * so those logs stay off.
     */
    private boolean mPrintLifeLog = false;
    /**
     * Set only by BaseActivity.onRelease, so subclasses that override onRelease must call super or
     * onDestroy will call it again.
     */
    private boolean hasReleased = false;

    /**
     * Uses ImmersionBar: transparent status bar, white navigation bar, and dark status and
     * navigation icons unless the system is in night mode. fitsSystemWindows(false) lets content
     * draw under the status bar. onCreate runs this before super.onCreate.
     */
    private void initStatusBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.color_white)
                .statusBarDarkFont(!ResourceUtil.isSystemNightMode(getContext()))
                .navigationBarDarkIcon(!ResourceUtil.isSystemNightMode(getContext()))
                .autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.20f).autoNavigationBarDarkModeEnable(true,
                0.20f).fitsSystemWindows(false).keyboardEnable(true, 48).init();
    }

    /**
     * Reads the internal Window styleable and calls ActivityInfo's hidden isTranslucentOrFloating
     * through reflection; any failure is printed and the result stays false. The TypedArray is
     * recycled in finally even when invoke throws.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public void addFlags(int flags) {
        getWindow().addFlags(flags);
    }

    /**
     * Slide-out transition; it must run right after finish or a back press to replace the default
     * animation.
     */
    public void animExit() {
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Created on first attach. As a HashSet it ignores duplicate registrations, but the order in
     * which onKeyDown tries listeners is unspecified.
     */
    private HashSet<OnKeyEventListener> mOnKeyEventListener;

    public void attachOnKeyEventListener(OnKeyEventListener onKeyEventListener) {
        if (mOnKeyEventListener == null) {
            mOnKeyEventListener = new HashSet<>();
        }
        mOnKeyEventListener.add(onKeyEventListener);
    }

    public void clearFlags(int flags) {
        getWindow().clearFlags(flags);
    }

    /**
     * Safe to call before any attach, since the set may still be null.
     */
    public void detachOnKeyEventListener(OnKeyEventListener onKeyEventListener) {
        if (mOnKeyEventListener == null) {
            return;
        }
        mOnKeyEventListener.remove(onKeyEventListener);
    }

    /**
     * On ACTION_UP only, so at most one onViewClick call per gesture, with the view
     * ViewUtil.findActionTargets reports. The event is always passed on to super, so normal click
     * handling still happens.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = ViewUtil.findActionTargets(getActivity());
            if (v != null) {
                LogUtil.v(v.toString());
                onViewClick(v);
            } else {
                LogUtil.v("view=null");
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // animExit must follow super.finish; overridePendingTransition only affects a transition
        // that has already been started.
        super.finish();
        animExit();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }


    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return super.getDelegate();
    }

    public String getPageName() {
        return getClass().getName();
    }

    public String getRequestTag() {
        return this.toString();
    }

    /**
     * True only while the activity is neither destroyed nor finishing; it uses the framework
     * isFinishing(), not the isFinishing field below.
     */
    public boolean isActivityAvailable() {
        return !isDestroyed() && !isFinishing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v(getPageName() + "; requestCode=" + requestCode + "; resultCode=" + (resultCode == Activity.RESULT_OK ? "RESULT_OK" : resultCode));
    }


    /**
     * If the default back handling throws, the exception is logged and the activity is simply
     * finished instead.
     */
    @Override
    public void onBackPressed() {
        try {
            LogUtil.v(getPageName());
            super.onBackPressed();
            animExit();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.i(getPageName());
    }

    /**
     * initStatusBar and MethodCompat.fixFragmentHelper both run before super.onCreate, which
     * receives the same savedInstanceState. Portrait is then requested through the override below,
     * which may skip the call.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.v(getPageName());
        initStatusBar();
        MethodCompat.fixFragmentHelper(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * cleanImmLeak runs first. Exceptions from onRelease or super.onDestroy are logged and
     * swallowed so the final log line still runs.
     */
    @Override
    public void onDestroy() {
        KeyboardUtil.cleanImmLeak(getActivity());
        try {
            if (!hasReleased) {
                onRelease();
            }
            super.onDestroy();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        LogUtil.v(getPageName());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.v(getPageName());
    }

    /**
     * The first listener that returns true consumes the key and stops the loop; if none does, the
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mOnKeyEventListener != null) {
            for (OnKeyEventListener onKeyEventListener : mOnKeyEventListener) {
                if (onKeyEventListener.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        LogUtil.v(getPageName() + "; isInMultiWindowMode=" + isInMultiWindowMode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.v(getPageName());
        super.onNewIntent(intent);
        ActivityLifecycleHelper.get().onNewIntent(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(getPageName());
        // Release is posted rather than run inline so it happens after the current pause callback
        // has returned.
        if (isFinishing()) {
            post(new Runnable() {
                @Override
                public void run() {
                    onRelease();
                }
            });
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        LogUtil.v(getPageName() + "; isInPictureInPictureMode=" + isInPictureInPictureMode);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        LogUtil.v(getPageName());
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    /**
     * Hook for freeing resources; overrides should call super so hasReleased is set.
     */
    public void onRelease() {
        hasReleased = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(getPageName() + "; requestCode=" + requestCode);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    /**
     * Restore failures are printed and ignored instead of crashing the activity.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(getPageName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState,
                                    @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtil.i(getPageName());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        super.onTopResumedActivityChanged(isTopResumedActivity);
        LogUtil.v(getPageName() + "; isTopResumedActivity=" + isTopResumedActivity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void onViewClick(View v) {
    }

    /**
     * Hook for the first window focus change this instance receives; subclasses override it for
     * work that needs the laid-out window.
     */
    public void onWindowFirstFocused() {
        LogUtil.v(getPageName());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ActivityLifecycleHelper.get().onWindowFocusChanged(this, hasFocus);
        // mHasFocused makes the hook fire once per instance, on the first focus change whether
        // focus was gained or lost.
        if (!mHasFocused) {
            mHasFocused = true;
            onWindowFirstFocused();
        }
        LogUtil.v(getPageName() + "; hasFocus=" + hasFocus);
    }

    public void post(Runnable runnable) {
        Scheduler.runOnMainThread(runnable);
    }

    public void removeTask(Runnable runnable) {
        Scheduler.removeCallbacks(runnable);
    }

    /**
     * A missing view only triggers a toast and call stack when logging is enabled; otherwise the
     * listener is silently not set.
     */
    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        } else {
            if (LogUtil.isLogEnable()) {
                ToastUtil.show("can't find view");
                LogUtil.showCallStack();
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 throws when a translucent or floating activity requests a fixed orientation,
        // so on that version the request is skipped for such windows.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * A missing id logs a warning with the call stack instead of throwing.
     */
    public void setText(@IdRes int id, CharSequence text) {
        TextView v = findViewById(id);
        if (v != null) {
            v.setText(text);
        } else {
            LogUtil.w("Not found view by id=" + id);
            LogUtil.showCallStack();
        }
    }

    public void setText(@IdRes int id, @StringRes int strRes) {
        TextView v = findViewById(id);
        if (v != null) {
            v.setText(strRes);
        } else {
            LogUtil.w("Not found view by id=" + id);
            LogUtil.showCallStack();
        }
    }

    /**
     * Set only by supportFinishAfterTransition; the framework isFinishing() method is a separate
     * member and does not read it.
     */
    boolean isFinishing = false;

    @Override
    public void supportFinishAfterTransition() {
        isFinishing = true;
        super.supportFinishAfterTransition();
    }

    public void post(Runnable runnable, long delayMillis) {
        Scheduler.runOnMainThread(runnable, delayMillis);
    }

    /**
     * Return true from onKeyDown to consume the key so no other listener or the activity sees it.
     */
    public interface OnKeyEventListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    /**
     * False until the first onWindowFocusChanged call.
     */
    protected boolean mHasFocused = false;
}
