/*
 * Base fragment that caches its root view for id-based helpers and registers itself as the hosting
 * BaseActivity's key listener between onCreateView and onDestroyView. It tracks whether the
 * current resume is the first since creation, stops audio playback on every pause, and navigates
 * through the fragment manager with forward and backward. Lifecycle logs use toString, which
 * combines the class name, getPageName and the hash code.
 */
package com.zalrimex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ToastUtil;

public abstract class BaseFragment extends Fragment implements BaseActivity.OnKeyEventListener {
    /**
     * Assigned in onViewCreated and also filled lazily from getView by findViewById.
     */
    protected View mRootView;
    /**
     * Stays true through the first onResume until a posted task clears it, and becomes false at
     * once if the view state was restored from a saved bundle.
     */
    protected boolean isFirstResume = true;
    protected boolean mPrintLifeLog = false;

    /**
     * Pops the top back-stack entry, undoing a forward made with addBackStack true.
     */
    public void backward() {
        getFragmentManager().popBackStack();
    }

    /**
     * Returns null when there is no root view; the toast and call-stack diagnostic only appears
     * while the fragment is neither detached nor being removed, and only when logging is enabled.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (mRootView == null) {
            mRootView = getView();
        }

        if (mRootView != null) {
            return mRootView.findViewById(id);
        } else {
            if (!isDetached() && !isRemoving()) {
                if (LogUtil.isLogEnable()) {
                    ToastUtil.show("can't find view");
                    LogUtil.showCallStack();
                }
                LogUtil.d("root layout is null");
            }
        }
        return null;
    }

    /**
     * Uses this fragment's own id as the container, so the new fragment goes into the same
     * container that holds this one.
     */
    public void forward(Fragment fragment, boolean addBackStack) {
        forward(getId(), fragment, null, addBackStack);
    }

    public Activity getCompatActivity() {
        Activity activity = getActivity();
        return activity == null ? AppContext.convert2Activity(getContext()) : activity;
    }

    /**
     * Tries in turn the attached context, the activity, the view's context, the layout inflater's
     * context (only when added), and finally AppContext.get().
     */
    @NonNull
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            context = getActivity();
        }

        if (context == null && getView() != null) {
            context = getView().getContext();
        }

        if (context == null && isAdded()) {
            context = getLayoutInflater().getContext();
        }

        if (context == null) {
            context = AppContext.get();
        }

        return context;
    }

    /**
     * Appears in toString and therefore in every lifecycle log line.
     */
    public abstract String getPageName();

    public String getRequestTag() {
        return this.toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.v(toString());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtil.v(toString());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v(toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtil.v(toString() + "; savedInstanceState=" + savedInstanceState);
        FragmentActivity activity = getActivity();
        // Registers for key events; the activity's HashSet keeps a recreated view from adding it
        // twice.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).attachOnKeyEventListener(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.v(toString());
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        // Unregisters before super so keys stop reaching a fragment whose view is gone.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).detachOnKeyEventListener(this);
        }
        super.onDestroyView();
        LogUtil.v(toString());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.v(toString());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.v(toString());
    }

    /**
     * Returns false so the key continues to other listeners and to the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any audio started through AudioPlayer stops whenever any fragment pauses.
        AudioPlayer.stopPlay();
        LogUtil.v(toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(toString());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag in a posted task keeps it true for subclass code that runs after
        // super.onResume and for work already queued. For example, a subclass reading
        // isFirstResume right after super.onResume on first show still sees true.
        if (isFirstResume) {
            post(new Runnable() {
                @Override
                public void run() {
                    isFirstResume = false;
                }
            });
        }
        LogUtil.v(toString());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarantees getArguments is non-null for subclasses after view creation.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        mRootView = getView();
        LogUtil.v(toString());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A non-null bundle means the view was restored, so even the first resume after recreation
        // counts as not first: true && false gives false.
        isFirstResume = isFirstResume && (savedInstanceState == null);
        LogUtil.v(toString() + "； savedInstanceState=" + savedInstanceState);
    }

    public void post(Runnable runnable) {
        Scheduler.runOnMainThread(runnable);
    }

    public void removeTask(Runnable runnable) {
        Scheduler.removeCallbacks(runnable);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Fragment.setArguments throws once the state is saved, so in that case the new values are
        // merged into the existing bundle; if there is no existing bundle, only a warning is
        // logged and the values are dropped.
        if (getFragmentManager() != null && isStateSaved()) {
            Bundle oldBundle = getArguments();
            if (oldBundle != null) {
                oldBundle.putAll(args);
            } else {
                LogUtil.w("argsOld = null");
            }
        } else {
            super.setArguments(args);
        }
    }

    /**
     * Missing views are skipped quietly here; findViewById already reports them.
     */
    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setText(@IdRes int id, @StringRes int strRes) {
        TextView v = findViewById(id);
        if (v != null) {
            v.setText(strRes);
        }
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView v = findViewById(id);
        if (v != null) {
            v.setText(text);
        }
    }

    public void setVisibility(@IdRes int id, int vis) {
        View v = findViewById(id);
        if (v != null) {
            v.setVisibility(vis);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Produces text like "ClassName (pageName);code=hash", so log lines from different
        // instances of the same class can be told apart.
        return new StringBuilder(128)
                .append(getClass().getSimpleName())
                .append(" (")
                .append(getPageName())
                .append(")").append(";code=")
                .append(hashCode())
                .toString();
    }

    public void forward(int containViewId, Fragment newFragment, String stackName,
                        boolean addBackStack) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // With a back stack, this fragment is hidden and the new one is added over it, so popping
        // shows this one again with its view intact. Without a back stack, replace removes what
        // the container holds.
        if (addBackStack) {
            ft.hide(this);
            ft.add(containViewId, newFragment);
            ft.addToBackStack(stackName);
        } else {
            ft.replace(containViewId, newFragment);
        }
        // commitAllowingStateLoss does not throw after state has been saved, but the transaction
        // can be lost if the activity is later restored from that state.
        ft.commitAllowingStateLoss();
    }

    public void post(Runnable r, long delayMillis) {
        Scheduler.runOnMainThread(r, delayMillis);
    }
}
