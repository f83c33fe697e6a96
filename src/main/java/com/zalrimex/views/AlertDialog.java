/*
 * Builds a two-button alert on top of BaseFragmentDialog. The newInstance overloads store the
 * title, message and both button labels in instance fields, and onCreateView copies them into the
 * inflated DialogAlertBinding. Each button click reports its constant through fireClickEvent and
 * then dismisses. The cancelable and canceledOnTouchOutside setters return the dialog, so they
 * chain onto newInstance before show.
 */
package com.zalrimex.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.utils.ResourceUtil;

import libx.android.base.BaseFragmentDialog;
import libx.android.view.extend.R;
import libx.android.view.extend.databinding.DialogAlertBinding;

/**
 * Two-button alert. Show it with show(OnClickListener): the listener gets which 1 for the confirm
 * button and 0 for the cancel button or a cancel; the dialog closes after either button.
 */
public class AlertDialog extends BaseFragmentDialog {
    /**
     * The values handed to fireClickEvent, which a listener compares its which argument against.
     */
    public static final int BUTTON_CANCEL = 0;
    public static final int BUTTON_CONFIRM = 1;

    /**
     * Set only by newInstance; a dialog made with the bare constructor keeps these empty strings
     * and shows no title.
     */
    private String mTitle = "";
    private String mMessage = "";
    private String mCancelText = "";
    private String mConfirmText = "";

    public static AlertDialog newInstance(Context context, String message) {
        // Passes an empty title, so onCreateView hides the title line.
        return newInstance(context, "", message);
    }

    public static AlertDialog newInstance(Context context, String title, String message) {
        // The cancel label comes from the platform's string resources, the confirm label from this
        // library's resources.
        return newInstance(context, title, message, context.getString(android.R.string.cancel),
                ResourceUtil.getString(R.string.confirm));
    }

    /**
     * An empty title hides the title line.
     */
    public static AlertDialog newInstance(Context context, String title, String message,
                                          String cancelText, String confirmText) {
        AlertDialog dialog = new AlertDialog();
        dialog.setContext(context);
        dialog.mTitle = title;
        dialog.mMessage = message;
        dialog.mCancelText = cancelText;
        dialog.mConfirmText = confirmText;
        return dialog;
    }

    /**
     * Returns this so calls can chain after newInstance.
     */
    public AlertDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialog canceledOnTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base view that super returns is discarded; the binding root below is what the dialog
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        DialogAlertBinding binding = DialogAlertBinding.inflate(inflater, container, false);
        // TextUtils.isEmpty is also true for null, so a null title hides the line too.
        if (TextUtils.isEmpty(mTitle)) {
            binding.alertTitle.setVisibility(View.GONE);
        } else {
            binding.alertTitle.setText(mTitle);
        }
        binding.alertContent.setText(mMessage);
        binding.cancel.setText(mCancelText);
        // other1 is the confirm button in this layout.
        binding.other1.setText(mConfirmText);
        // The listener runs first, with the dialog still open.
        binding.cancel.setOnClickListener(v -> {
            fireClickEvent(BUTTON_CANCEL);
            dismiss();
        });
        binding.other1.setOnClickListener(v -> {
            fireClickEvent(BUTTON_CONFIRM);
            dismiss();
        });
        return binding.getRoot();
    }
}
