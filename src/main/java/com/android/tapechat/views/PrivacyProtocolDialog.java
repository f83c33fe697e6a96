/*
 * Shows a first-consent dialog that cannot be cancelled and has tappable agreement and privacy
 * links. Confirming records consent and the current protocol version, and cancelling exits the
 * app. showIfUnchecked returns early when the static shown flag is set or when
 * PrivacyProtocolHelper reports consent already given; otherwise displayProtocol builds and shows
 * the dialog. onViewCreated sets shown and wires the links and buttons, and PrivacyUpdateDialog
 * reads both shown and the stored version key so it does not pop up alongside this dialog.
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
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;

import com.android.tapechat.tools.SystemConfig;
import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatTextView;

public class PrivacyProtocolDialog extends BaseFragmentDialog {
    /**
     * Process-wide flag set once the view is created; no shown code resets it, so after that
     * showIfUnchecked does nothing for the rest of the process.
     */
    public static boolean shown;

    public static void showIfUnchecked(Context context) {
        if (shown) {
            return;
        }

        if (PrivacyProtocolHelper.hasCheckedPrivacy()) {
            return;
        }

        displayProtocol(context);
    }

    public static void displayProtocol(Context context) {
        libx.android.base.BaseFragmentDialog fragmentDialog = new PrivacyProtocolDialog();
        fragmentDialog.setContext(context);
        // With both flags off, back presses and outside taps do nothing, so the dialog only closes
        // through its two buttons.
        fragmentDialog.setCancelable(false);
        fragmentDialog.setCanceledOnTouchOutside(false);
        fragmentDialog.show(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_protocol;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtil.setMarginL_R(getView(), DeviceUtil.dip2px(20), DeviceUtil.dip2px(20));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shown = true;

        // JSON array of two text/url pairs (the localized agreement and privacy titles with their
        // URLs), handed to LinkItem.build together with the text already in the layout.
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
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        setClickListener(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyProtocolHelper.setCheckedPrivacy(true);
                // Saving the current protocolVer here keeps PrivacyUpdateDialog from asking again
                // right after first consent for the same version.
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
