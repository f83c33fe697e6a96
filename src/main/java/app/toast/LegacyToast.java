/*
 * Builds a toast for older platform versions with a full-width custom view. It then reaches by
 * reflection into the platform Toast's internal mTN object to change the window animation and to
 * wrap its handler. The constructor first runs applyCompat, which also sets bottom gravity and
 * long duration, and then inflates the view and sets the text. Each reflective step is caught on
 * its own and only logged through ToastUtils.log2, so a missing field skips that step while the
 * toast still shows. Field objects that were looked up are kept in static fields and reused by
 * later toasts.
 */
package app.toast;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

import libx.android.design.toast.R;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class LegacyToast extends Toast implements ToastHandle {

    public LegacyToast(@NonNull Context context, @NonNull CharSequence text) {
        super(context);

        // Ignore The reflection's error(s)
        applyCompat(this);

        // Sets the view directly
        View contentView = new LegacyToastView(context);

        TextView tv_content = contentView.findViewById(android.R.id.message);
        tv_content.setText(text);

        setView(contentView);
    }

    public static final class LegacyToastView extends FrameLayout {

        public final int width;

        public LegacyToastView(@NonNull Context context) {
            super(context);

            Resources res = context.getResources();
            // Full display width in pixels; onMeasure forces the view to exactly this width.
            width = res.getDisplayMetrics().widthPixels;

            setBackgroundResource(R.color.libtToastBackgroundColor);
            inflate(context, R.layout.libt_layout_toast_api21, this);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public FrameLayout.LayoutParams generateDefaultLayoutParams() {
            return new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.START
            );
        }
    }

    /**
     * These reflective handles are filled on the first successful lookup and shared by all calls.
     * A failed lookup leaves them null, so the next toast tries again.
     */
    public static Field tnField;
    public static Field paramsField;
    public static Field handlerField;

    public static void applyCompat(@NonNull Toast toast) {
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        // Reads the toast's internal mTN object
        Object tn = null;

        try {
            Field field = tnField;
            if (field == null) {
                // Takes the superclass because the field is declared on Toast, one level above the
                // LegacyToast that the constructor passes in.
                Class<?> clazz = toast.getClass().getSuperclass();
                field = clazz.getDeclaredField("mTN");
                field.setAccessible(true);
                tnField = field;
            }
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            tn = field.get(toast);
        } catch (Throwable e) {
            ToastUtils.log2(e.toString());
        }

        if (tn != null) {
            // Sets the window animation on the toast's layout params
            try {
                Field field = paramsField;
                if (field == null) {
                    field = tn.getClass().getDeclaredField("mParams");
                    field.setAccessible(true);
                    paramsField = field;
                }
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object object = field.get(tn);
                // The instanceof check skips the change when the field holds null or another type.
                if (object instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) object;
                    params.windowAnimations = R.style.Libt_ToastAnimation;
                }
            } catch (Throwable e) {
                ToastUtils.log2(e.toString());
            }

            // Wraps the toast's handler so that its errors are caught
            try {
                Field field = handlerField;
                if (field == null) {
                    field = tn.getClass().getDeclaredField("mHandler");
                    field.setAccessible(true);
                    handlerField = field;
                }
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object object = field.get(tn);
                if (object instanceof Handler) {
                    Handler handler = (Handler) object;
                    // The wrapper is bound to the looper of the thread that builds the toast, so
                    // the toast's messages are handled there.
                    Looper looper = Looper.myLooper();
                    field.set(tn, new SafeHandler(looper, handler));
                }
            } catch (Throwable e) {
                ToastUtils.log2(e.toString());
            }
        }
    }

    /**
     * Hands each message to the wrapped handler's handleMessage. Any Throwable raised while
     * dispatching is caught and logged instead of reaching the looper.
     */
    public static class SafeHandler extends Handler {

        public final Handler target;

        public SafeHandler(@NonNull Looper looper, @NonNull Handler handler) {
            super(looper);
            target = handler;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                // Runs a posted Runnable directly; otherwise it calls handleMessage below, which
                // forwards the message to target.
                super.dispatchMessage(msg);
            } catch (Throwable e) {
                ToastUtils.log2("handleMessage error! " + e);
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Delegate
            target.handleMessage(msg);
        }
    }
}
