/*
 * Shows a notice dialog with scrolling text and one confirm button that dismisses it. Touching
 * outside does not close it, and the view gets a 40dp margin on both the left and the right.
 */
package com.android.tapechat.login.activity

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import cn.melvono.tapeapp.databinding.AccountNotifyDialogBinding
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ViewUtil
import libx.android.base.BaseFragmentDialog
import libx.android.base.LibxFragmentDialog

class AccountNotifyDialog : LibxFragmentDialog<AccountNotifyDialogBinding>() {

    companion object Launcher {
        fun showDialog(context: Context) {
            val dialog: BaseFragmentDialog = AccountNotifyDialog()
            // With outside touches ignored, the confirm button is the shown way to close the
            // notice.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show(context)
        }
    }

    fun onConfirmClick(v: View) {
        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(40), DeviceUtil.dip2px(40))
            .also {
                // Lets notify text that is longer than the view scroll inside the TextView.
                binding.notifyTv.movementMethod = ScrollingMovementMethod.getInstance()

            }
        //点击事件
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

}
