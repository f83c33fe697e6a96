/*
 * Builds a toast whose custom view is a frame capped at three quarters of the screen width and
 * filled from a layout resource. The constructor puts the text into that view's
 * android.R.id.message TextView and installs the view with setView. Because Toast already supplies
 * show and cancel, createToast returns instances directly as a ToastHandle.
 */
package app.toast;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import libx.android.design.toast.R;

@RequiresApi(Build.VERSION_CODES.O)
public final class Api26Toast extends Toast implements ToastHandle {

    public Api26Toast(Context context, @NonNull CharSequence text) {
        super(context);

        // Sets the view directly
        View contentView = new Api26ToastView(context);

        // The inflated layout must contain a TextView with id android.R.id.message; otherwise the
        // next line throws a NullPointerException.
        TextView tv_content = contentView.findViewById(android.R.id.message);
        tv_content.setText(text);

        setView(contentView);
    }

    public static final class Api26ToastView extends FrameLayout {

        public final int width;

        public Api26ToastView(@NonNull Context context) {
            super(context);

            Resources res = context.getResources();
            // For example, a display 1080 pixels wide gives round(810.0) = 810 pixels, and
            // onMeasure uses this as an AT_MOST bound.
            width = Math.round(res.getDisplayMetrics().widthPixels * 0.75f);

            inflate(context, R.layout.libt_layout_toast_api26, this);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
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
}
