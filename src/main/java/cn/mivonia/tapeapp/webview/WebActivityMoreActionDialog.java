/*
 * Shows a bottom-styled dialog with refresh, clear-cache and cancel actions for a web screen.
 * Refresh and clear-cache call the listener given to show(OnActionListener), and every button then
 * dismisses the dialog. Create it with newInstance, which sets the context, and show it through
 * the listener overload so the listener is in place before any click.
 */
package cn.mivonia.tapeapp.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.base.BaseFragmentDialog;
import com.mivonia.common.R;

public class WebActivityMoreActionDialog extends BaseFragmentDialog {

    /**
     * Set by show(OnActionListener); when it is null, refresh and clear-cache only dismiss the
     * dialog.
     */
    private OnActionListener mActionListener;

    public static WebActivityMoreActionDialog newInstance(Context context) {
        WebActivityMoreActionDialog dialogFragment = new WebActivityMoreActionDialog();
        dialogFragment.setContext(context);
        return dialogFragment;
    }

    public static OnActionListener getActionListener(WebActivityMoreActionDialog dialog) {
        return dialog.mActionListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_web_more_action;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomTheme();
        initListeners();
    }

    private void initListeners() {
        findViewById(R.id.action_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActionListener(WebActivityMoreActionDialog.this) != null) {
                    getActionListener(WebActivityMoreActionDialog.this).onRefresh();
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });
        findViewById(R.id.action_clear_cache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActionListener(WebActivityMoreActionDialog.this) != null) {
                    getActionListener(WebActivityMoreActionDialog.this).onClearCache();
                }
                dismiss();
            }
        });
        findViewById(R.id.action_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the listener and then shows the dialog; calling the plain show() instead keeps
     * whatever listener was stored earlier.
     */
    public void show(OnActionListener actioListener) {
        mActionListener = actioListener;
        show();
    }

    public interface OnActionListener {
        void onRefresh();
        void onClearCache();
    }
}
