/*
 * Shows a warning dialog inset 48dp from each side. Its ok and cancel buttons both just dismiss
 * it, so the caller is not told which one was pressed.
 */
package com.android.question.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;
import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ViewUtil;

public class QuestionBoxRealNameWarningDialog extends BaseFragmentDialog {

    @Override
    public int getLayoutId() {
        return R.layout.question_box_real_name_warning_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The margins are set in onViewCreated, where getView() already returns the inflated root.
        ViewUtil.setMarginL_R(getView(), DeviceUtil.dip2px(48), DeviceUtil.dip2px(48));
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface Callback {
    }
}
