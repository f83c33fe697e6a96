/*
 * Base DialogFragment that keeps dialog settings (theme, cancel flags, dim amount, listeners) in
 * fields and copies them onto the Dialog built in onCreateDialog; its setters also update a dialog
 * that already exists. Showing adds the fragment with commitAllowingStateLoss and records it in a
 * static queue of weak references, which dismissal and onDismiss clear again; show(int) also marks
 * the class in a static watch set. Activity lifecycle callbacks, registered in onCreate and
 * removed in onDestroy, dismiss the dialog when its owner activity is destroyed and call onCovered
 * when another activity resumes. An optional delay dismisses the dialog automatically.
 */
package libx.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.SimpleLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import libx.android.view.extend.R;

/*
 * Base Fragment Dialog
 */
@SuppressWarnings({"unused", "RedundantSuppression", "ConstantConditions"})
public abstract class BaseFragmentDialog extends DialogFragment {

    // Theme passed to AppCompatDialog in onCreateDialog; the no-argument constructor keeps this
    // default.
    @StyleRes
    private int mThemeResId = R.style.BaseDialogStyle;

    private Context mContext;

    // The pending auto-dismiss task, non-null only while one is scheduled through Scheduler.
    private Runnable mDismissDelay;

    private boolean mCancelable = true;

    private boolean mCancelableOnTouchOutside = true;

    private DialogInterface.OnClickListener mOnClickListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;

    // Classes of dialogs shown through show(int). Entries are removed on dismiss and in onDestroy,
    // and check reports whether a class is present.
    private static final HashSet<Class<?>> sClassSet = new HashSet<>();
    // Created lazily on the first push. It holds weak references, and a reference whose dialog was
    // collected stays here because popDialog only matches a given instance.
    private static ConcurrentLinkedQueue<WeakReference<BaseFragmentDialog>> mDialogStack;

    // A value above 0 sets FLAG_DIM_BEHIND in onCreateDialog; 0 clears the flag.
    private float mDimAmount = 0.5f;

    // When true, most lifecycle callbacks log the class name at verbose level; onDestroy logs
    // regardless of this flag.
    protected boolean mPrintLifeLog = false;

    public static void addWatch(Class<?> clazz) {
        sClassSet.add(clazz);
    }

    public static void removeWatch(Class<?> clazz) {
        sClassSet.remove(clazz);
    }

    public static boolean check(Class<?> clazz) {
        return sClassSet.contains(clazz);
    }

    private String getDefaultTag() {
        // Unique per instance; for example, class com.example.MyDialog with hash 0x1b2c gives the
        // tag com.example.MyDialog@1b2c.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    private static void popDialog(BaseFragmentDialog dialog) {
        if (mDialogStack != null) {
            // Removes only the first reference to this exact instance, compared by identity rather
            // than equals.
            for (WeakReference<BaseFragmentDialog> ref : mDialogStack) {
                if (ref != null && ref.get() == dialog) {
                    mDialogStack.remove(ref);
                    break;
                }
            }
        }
    }

    private static boolean isPushed(BaseFragmentDialog dialog) {
        if (mDialogStack == null) {
            return false;
        }
        for (WeakReference<BaseFragmentDialog> ref : mDialogStack) {
            if (ref != null && ref.get() == dialog) {
                return true;
            }
        }
        return false;
    }

    private static void pushDialog(BaseFragmentDialog dialog) {
        if (mDialogStack == null) {
            mDialogStack = new ConcurrentLinkedQueue<>();
        }
        if (dialog != null) {
            // No duplicate check: pushing the same dialog twice adds two entries, and each
            // popDialog call removes only one.
            mDialogStack.add(new WeakReference<>(dialog));
        }
    }

    public static int getDialogCount() {
        int count = 0;
        if (mDialogStack == null) {
            return count;
        }

        for (WeakReference<BaseFragmentDialog> ref : mDialogStack) {
            // References whose dialog was garbage collected are skipped, so the count covers only
            // live dialogs, and each live one is logged.
            if (ref != null && ref.get() != null) {
                count++;
                LogUtil.d("dialog=" + ref.get());
            }
        }
        return count;
    }

    private final SimpleLifecycleCallbacks mActivityLifecycleCallbacks = new SimpleLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Dismisses only when the destroyed activity is this dialog's owner; other activities
            // are ignored.
            if (getDialog() != null && activity.equals(getDialog().getOwnerActivity())) {
                dismiss();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            // Another activity coming to the foreground while this fragment is visible counts as
            // being covered.
            if (getDialog() != null && !activity.equals(getDialog().getOwnerActivity()) && isVisible()) {
                onCovered();
            }
        }
    };

    public BaseFragmentDialog() {

    }

    public BaseFragmentDialog(Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    /**
     * @param context Activity Context
     */
    public BaseFragmentDialog(@NonNull Context context, @StyleRes int theme) {
        mContext = context;
        mThemeResId = theme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }

        // Stored settings are copied here because setters called before this point had no dialog
        // to update.
        Dialog dialog = new AppCompatDialog(getContext(), mThemeResId);

        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        dialog.setOnShowListener(mOnShowListener);
        dialog.setOnCancelListener(mOnCancelListener);
        dialog.setOnDismissListener(mOnDismissListener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Back is handled on key release only. If onBackPressed returns true the key is consumed;
        // if it returns false, default back handling applies.
        dialog.setOnKeyListener((diag, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                return onBackPressed();
            }
            return false;
        });

        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.x = 0;
        layoutParams.y = 0;
        // Full-width, content-height window; subclasses can change the layout again in
        // onSetWindowLayoutParams after the view is created.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //
        // Center the dialog
        //
        layoutParams.gravity = Gravity.CENTER;

        window.setWindowAnimations(R.style.CenterDialogAnimation);

        //
        // Dim settings
        //
        layoutParams.dimAmount = mDimAmount;
        if (mDimAmount > 0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Writes the edited attributes back so the gravity, size and dim changes take effect.
        window.setAttributes(layoutParams);

        return dialog;
    }

    /**
     * Call this method to set the theme of the dialog the bottom of the display.
     */
    public void setBottomTheme() {
        Dialog dialog = getDialog();
        // Requires an existing dialog; if called before onCreateDialog, getDialog returns null and
        // this line throws NullPointerException.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;

        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
    }

    /**
     * Call this method to set the theme of the dialog the top of the display.
     */
    public void setTopTheme() {
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = 0;

        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.TopDialogAnimation);
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists so subclasses can adjust the window attributes; the default
        // only sets full width.
        onSetWindowLayoutParams(getDialog(), getDialog().getWindow().getAttributes());
    }

    public void onSetWindowLayoutParams(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; until then the callbacks reference this
        // fragment.
        ActivityLifecycleHelper.get().register(mActivityLifecycleCallbacks);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Removes the class from the watch set even if dismiss was never called.
        removeWatch(getClass());
        LogUtil.v(getClass().getName());
        ActivityLifecycleHelper.get().unregister(mActivityLifecycleCallbacks);
        super.onDestroy();
    }

    public interface ClickWithDataListener {
        void onClick(DialogInterface dialog, int which, Object extra);
    }

    // Searches the fragment's view first and falls back to the host activity's views. Returns null
    // when neither exists or the id is not found.
    public final <T extends View> T findViewById(@IdRes int viewId) {
        if (getView() != null) {
            return getView().findViewById(viewId);
        } else if (getActivity() != null) {
            return getActivity().findViewById(viewId);
        }
        return null;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        // The result is cast to TextView, so a view with this id that is not a TextView throws
        // ClassCastException.
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Also stored, so a dialog created later picks up the value in onCreateDialog.
        if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        mCancelable = cancelable;
        // Turning cancel off also turns off cancel on touch outside; turning cancel back on does
        // not restore touch-outside cancel.
        if (!mCancelable) {
            mCancelableOnTouchOutside = false;
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    public void setDimBehind() {
        setDimBehind(0.5f);
    }

    public void setDimBehind(@FloatRange(from = 0.0, to = 1.0) float amount) {
        Dialog dialog = getDialog();
        // Stored before the null check so onCreateDialog applies the value when the dialog is
        // created later.
        mDimAmount = amount;
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            try {
                if (amount > 0f) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.dimAmount = mDimAmount;
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setAttributes(layoutParams);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            } catch (Throwable e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean bool) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(bool);
        }
        mCancelableOnTouchOutside = bool;
    }

    public BaseFragmentDialog setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
        if (getDialog() != null) {
            // Registers the fragment itself, whose onCancel calls super.onCancel and then the
            // stored listener.
            getDialog().setOnCancelListener(this);
        }
        return this;
    }

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
        if (getDialog() != null) {
            // Same pattern: the fragment's onDismiss pops it from the queue and then calls the
            // stored listener.
            getDialog().setOnDismissListener(this);
        }
    }

    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        mOnShowListener = listener;
        if (getDialog() != null) {
            getDialog().setOnShowListener(listener);
        }
    }

    public void setOnClickListener(@Nullable DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public boolean hasClickListener() {
        return mOnClickListener != null;
    }

    public boolean fireClickEvent(int which) {
        return fireClickEvent(which, null);
    }

    public boolean fireClickEvent(int which, Object extra) {
        // Returns true whenever a listener is set, even if the listener threw; the exception is
        // only logged. The extra argument reaches only listeners that also implement
        // ClickWithDataListener.
        if (hasClickListener()) {
            try {
                if (mOnClickListener instanceof ClickWithDataListener) {
                    ((ClickWithDataListener) mOnClickListener).onClick(getDialog(), which, extra);
                } else {
                    mOnClickListener.onClick(getDialog(), which);
                }
            } catch (Throwable e) {
                LogUtil.printStackTrace(e);
            }
            return true;
        }
        return false;
    }

    public void cancel() {
        // With a live dialog, Dialog.cancel triggers the cancel listener and then dismisses.
        // Without one, dismiss runs and onCancel receives null, so the stored cancel listener
        // still fires.
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            dismiss();
            onCancel(null);
        }
    }

    public void show(DialogInterface.OnClickListener clickListener) {
        setOnClickListener(clickListener);
        // Keep the earlier listener so the wrapper does not call itself
        final DialogInterface.OnCancelListener previousListener = mOnCancelListener;
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A cancel is reported as click 0 with an empty string as the extra.
                fireClickEvent(0, "");
                if (previousListener != null) {
                    previousListener.onCancel(dialog);
                }
            }
        });
        show();
    }

    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            mContext = context;
            // A zero delay cancels any pending auto-dismiss and schedules no new one.
            autoDismiss(0L);
            show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        } else {
            LogUtil.w("context=" + context);
        }
    }

    public void show() {
        show(0);
    }

    public void show(int autoDismissDelay) {
        LogUtil.d("show dialog: check context first");
        // The fallback activity is cast below, so it must be a FragmentActivity.
        if (!(mContext instanceof FragmentActivity)) {
            // Fall back to an available activity
            LogUtil.w("mContext=" + mContext);
            mContext = AppManager.getInstance().getAvailableActivity();
        }

        // Scheduled before showing; if adding the fragment fails, show(FragmentManager, String)
        // cancels it again.
        autoDismiss(autoDismissDelay);
        show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        // Runs only when the transaction succeeded and the dialog was pushed.
        if (isPushed(this)) {
            addWatch(getClass());
        }
    }

    /**
     * show Fragment Dialog
     * <p>
     * Adds the dialog through a fragment transaction; failures are logged.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // commitAllowingStateLoss lets the add go through after the host has saved its state,
            // where commit would throw; the change is then not part of the saved state.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();

            // Reached only when the commit did not throw, which is what isPushed checks for in
            // show(int).
            pushDialog(this);
        } catch (Exception e) {
            LogUtil.i("show dialog: failed");
            LogUtil.printStackTrace(e);

            cancelAutoDismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            removeWatch(getClass());
            // All three steps share one try, so a failure in super skips popDialog; onDismiss also
            // pops the dialog.
            super.dismissAllowingStateLoss();
            popDialog(this);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss call goes through the state-loss variant.
        dismissAllowingStateLoss();
    }

    public boolean onBackPressed() {
        // Returning true consumes the back key in the key listener set in onCreateDialog;
        // subclasses can override this to intercept back.
        if (!mCancelable) {
            return true;
        }
        return false;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        popDialog(this);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Falls back from the fragment's context to the activity, then to the view's context, then
        // to the one stored by the constructor, setContext or show(Context), so callers before
        // attachment still get a context.
        Context context = super.getContext();
        if (context == null) {
            context = getActivity();
        }
        if (context == null && getView() != null) {
            context = getView().getContext();
        }
        return context == null ? mContext : context;
    }

    // Called when another activity is resumed while this dialog is visible
    public void onCovered() {
        LogUtil.v(getClass().getName());
    }

    public boolean isShowing() {
        // Also requires the fragment's view, so a dialog whose fragment has no view reports false.
        return getDialog() != null
                && getDialog().isShowing()
                && getView() != null;
    }

    private void autoDismiss(long delayMillis) {
        // Only one auto-dismiss can be pending; each call replaces the previous one.
        cancelAutoDismiss();
        if (delayMillis > 0) {
            // For example, show(3000) schedules this task with a 3000 ms delay; when it runs, it
            // clears its own reference and then dismisses.
            mDismissDelay = () -> {
                cancelAutoDismiss();
                dismiss();
            };
            Scheduler.runOnMainThread(mDismissDelay, delayMillis);
        }
    }

    private void cancelAutoDismiss() {
        if (mDismissDelay != null) {
            Scheduler.removeCallbacks(mDismissDelay);
            mDismissDelay = null;
        }
    }
}
