/*
 * Shows the account-cancellation screen: the title-bar back button closes it, and the delete
 * button opens a confirmation dialog whose listener calls back into cancelAccount. cancelAccount
 * sends the cancel-account API request. On code 200 it shows a success toast, logs out through
 * LoginHelper and then opens the login screen with this page's id as the source. Any other code
 * only shows the server's message.
 */
package com.android.tapechat.homepage.profile.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.melvono.tapeapp.R;
import cn.melvono.tapeapp.databinding.SettingAccountDeleteActivityBinding;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeVBBaseActivity;

import com.android.tapechat.login.activity.LoginActivity;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.AlertDialog;

public class AccountDeleteActivity extends TapeVBBaseActivity<SettingAccountDeleteActivityBinding> {

    @Override
    public String getPageId() {
        // This id is also passed to LoginActivity as the source once the account is cancelled.
        return "100015";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //返回
        binding.titlebar.setOnLeftImageViewClickListener(view -> onBackClick(view));
        //删除所有信息
        binding.deleteOk.setOnClickListener(view -> showCancelDialog(view));
    }

    private void onBackClick(View view){
        finish();
    }

    private void showCancelDialog(View view) {
        // The dialog's clicks go to DeleteConfirmListener, which holds this activity so it can
        // start the request.
        AlertDialog.newInstance(getContext(), "注销账号",
                "注销后您的所有信息都会被销毁，此操作无法撤销，执行完毕需要24小时，中途再次登录会撤销这一操作。",
                "取消", "注销")
                .show(new DeleteConfirmListener(this));
    }

    /**
     * Static entry point that DeleteConfirmListener uses to run cancelAccount on the given
     * activity.
     */
    public static void requestCancelAccount(AccountDeleteActivity accountDeleteActivity, String s) {
        accountDeleteActivity.cancelAccount(s);
    }

    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, AccountDeleteActivity.class);
        // The caller's source tag travels under the "from" extra.
        intent.putExtra("from", from);
        MethodCompat.startActivity(context, intent);
    }

    public final void cancelAccount(String from) {
        TapeBaseRequest.load(ApiPath.USER_CANCEL_ACCOUNT)
                .request(new BaseRequest.JsonWrapperCallback() {

                    @Override
                    public void onResponse(int code, String message, JsonWrapper jsonObject) {
                        // Only code 200 leads to logout; any other code leaves the session as it
                        // is and shows the server's message.
                        if (code == 200) {
                            ToastUtil.show(R.string.action_success);
                            LoginHelper.getInstance().logout((success, msg) -> handleLogoutResult(success, msg));
                        } else {
                            ToastUtil.show(message);
                        }
                    }

                    private void handleLogoutResult(boolean success, String msg) {
                        // A failed logout still clears the stored login state locally and shows
                        // the failure message, so both outcomes end on the login screen.
                        if (!success) {
                            LoginHelper.getInstance().clearLoginState();
                            ToastUtil.show(AccountDeleteActivity.this.getContext(), msg);
                            LoginActivity.launch(AccountDeleteActivity.this.getContext(), AccountDeleteActivity.this.getPageId());
                        } else {
                            LoginActivity.launch(AccountDeleteActivity.this.getContext(), AccountDeleteActivity.this.getPageId());
                        }
                    }
                });
    }

}
