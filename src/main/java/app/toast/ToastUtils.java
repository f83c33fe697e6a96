/*
 * Chooses and builds a toast for the running platform version, and shows one toast at a time
 * through the shared ToastDismisser, which cancels it after a fixed delay. show cancels the
 * current toast before showing the new one. Errors from reflection and from cancelling go to an
 * optional Logger, which setLogger sets once.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Wrapping class for Toast
 */
//noinspection all
public final class ToastUtils {

    public static final ToastDismisser holder = new ToastDismisser();

    public static Logger logger;

    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    public static ToastHandle createToast(@NonNull Context context, @NonNull CharSequence text) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 48 dp to pixels for the bottom offset; for example, density 2.75 gives
        // round(132.0) = 132.
        int yOffset = Math.round(48 * density);

        Toast toast;
        // Above API 29 the system toast from makeText is used and later wrapped in ToastAdapter;
        // API 26 to 29 get Api26Toast.
        if (Build.VERSION.SDK_INT > 29) {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            toast = new Api26Toast(context, text);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);

        if (toast instanceof ToastHandle) {
            return (ToastHandle) toast;
        }
        return new ToastAdapter(toast);
    }

    @NonNull
    public static ToastHandle makeToast(@NonNull Context context, @NonNull CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createToast(context, text);
        }
        return new LegacyToast(context, text);
    }

    public static void show(@NonNull Context context, CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Use the Application Context
        holder.cancelToast();
        holder.showToast(makeToast(context.getApplicationContext(), text), duration);
    }

    public static void log2(String msg) {
        Logger e = logger;
        if (e != null) {
            e.log(msg);
        }
    }

    public interface Logger {
        void log(@NonNull String msg);
    }

    public static void setLogger(Logger e) {
        // Only the first non-null logger sticks; later calls are ignored once one is set.
        if (logger == null) {
            logger = e;
        }
    }

    public static class ToastDismisser implements Runnable {

        public final Handler handler;
        public ToastHandle toast;

        public ToastDismisser() {
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            cancelToast();
        }

        public void showToast(@NonNull ToastHandle toast, int duration) {
            this.toast = toast;
            toast.show();
            {
                // Cancels itself through run after 2750 ms for LENGTH_LONG, or after 1750 ms for
                // any other value.
                handler.postDelayed(this, duration == Toast.LENGTH_LONG ? 2750 : 1750);
            }
        }

        public void cancelToast() {
            // A null token removes every callback and message on this handler, so a pending
            // dismiss from an earlier toast cannot cancel the next one.
            handler.removeCallbacksAndMessages(null);
            try {
                if (toast != null) {
                    toast.cancel();
                }
            } catch (Throwable e) {
                log2(e.toString());
            }
            toast = null;
        }
    }
}
