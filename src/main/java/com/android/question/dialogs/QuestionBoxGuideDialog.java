/*
 * Shows a full-screen guide dialog each time showIfNeeded is called, until the user presses its
 * confirm button. The question_guide_notify flag in the default TapePreferences is checked first
 * and ends the call when true. Pressing confirm stores true and dismisses, so closing the dialog
 * any other way leaves the flag false and the guide appears again next time.
 */
package com.android.question.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.TapePreferences;

import com.android.question.R;
import com.zalrimex.base.BaseFragmentDialog;

public class QuestionBoxGuideDialog extends BaseFragmentDialog {

    public static void showIfNeeded(Context context) {
        // The default of false means the guide shows on the first call, before anything has been
        // stored.
        if (TapePreferences.getDefault().get("question_guide_notify", false)) {
            return;
        }

        QuestionBoxGuideDialog dialog = new QuestionBoxGuideDialog();
        dialog.setContext(context);
        dialog.setDimBehind(1f);
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_box_guide_dialog;
    }

    @Override
    public void onSetWindowLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setClickListener(R.id.btn_confirm,v->{
            // The flag is written before dismiss, so the guide is suppressed from the next
            // showIfNeeded call on.
            TapePreferences.getDefault().put("question_guide_notify", true);
            dismiss();
        });
    }
}
