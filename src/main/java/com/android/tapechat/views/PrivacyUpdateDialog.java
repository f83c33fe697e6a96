/*
 * Asks the user to accept a newer privacy protocol when the version stored under
 * privacy_protocol_version is below SystemConfig's protocolVer. showIfUpdateNeeded returns early
 * if this dialog or PrivacyProtocolDialog has already been shown in this process, so a first
 * launch shows only the first-consent dialog. The view setup mirrors PrivacyProtocolDialog.
 * Confirming saves the current version and dismisses; cancelling exits the app.
 */
package com.android.tapechat.views;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.AppConstants;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.bean.LinkItem;

import com.android.tapechat.tools.SystemConfig;
import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatTextView;

public class PrivacyUpdateDialog extends BaseFragmentDialog {
    public static boolean shown;

    public static void showIfUpdateNeeded(Context context) {
        if (shown) {
            return;
        }
        // The first-consent dialog already stores the current version on confirm, so showing this
        // one as well would ask for the same agreement twice.
        if (PrivacyProtocolDialog.shown) {
            return;
        }

        // A missing key reads as 1. With protocolVer 2, the check 1 < 2 shows the dialog; once
        // confirm stores 2, the check 2 < 2 is false.
        int ver = TapePreferences.getDefault().get("privacy_protocol_version", 1);
        if (ver < SystemConfig.getConfig().protocolVer) {
            libx.android.base.BaseFragmentDialog fragmentDialog = new PrivacyUpdateDialog();
            fragmentDialog.setContext(context);
            // Back presses and outside taps cannot close it; only the buttons can.
            fragmentDialog.setCancelable(false);
            fragmentDialog.setCanceledOnTouchOutside(false);
            fragmentDialog.show(context);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_protocol_update;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtil.setMarginL_R(getView(), DeviceUtil.dip2px(20), DeviceUtil.dip2px(20));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set on view creation, so later calls to showIfUpdateNeeded return early for the rest of
        // the process.
        shown = true;

        String linkItems = "[{\"text\":\""
                + ResourceUtil.getString(R.string.user_agreement)
                + "\",\"url\":\""
                + AppConstants.USER_AGREEMENT_URL
                + "\"},{\"text\":\""
                + ResourceUtil.getString(R.string.user_privacy)
                + "\",\"url\":\""
                + AppConstants.USER_PRIVACY_URL
                + "\"}]";

        CompatTextView textView = findViewById(R.id.protocol_content);
        textView.setText(LinkItem.build(textView.getText(), linkItems));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        setClickListener(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored version moves here; PrivacyProtocolHelper's checked flag is left
                // as it is.
                TapePreferences.getDefault().put("privacy_protocol_version", SystemConfig.getConfig().protocolVer);
                dismiss();
            }
        });

        setClickListener(R.id.btn_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().exit();
            }
        });
    }
}
