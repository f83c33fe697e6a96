package com.zalrimex.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.zalrimex.utils.ResourceUtil;

import libx.android.view.extend.R;

/**
 * The one app-wide progress dialog: loading shows it (or only changes its text when it is already
 * showing for the same context), hide closes it.
 */
public class LoadingDialog {
    private static Dialog sDialog;
    private static Context sContext;
    private static TextView sMessageView;

    public static void loading(Context context) {
        loading(context, ResourceUtil.getString(R.string.loading));
    }

    /**
     * @param context an activity; the dialog belongs to its window
     */
    public static void loading(Context context, String message) {
        if (sDialog != null && sDialog.isShowing() && sContext == context) {
            sMessageView.setText(message);
            return;
        }
        hide();
        Dialog dialog = new AppCompatDialog(context, R.style.BaseDialogStyle);
        dialog.setContentView(R.layout.layout_loading_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        sMessageView = dialog.findViewById(R.id.loading_message);
        sMessageView.setText(message);
        sDialog = dialog;
        sContext = context;
        dialog.show();
    }

    public static void hide() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
        sContext = null;
        sMessageView = null;
    }
}
