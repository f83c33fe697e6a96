/*
 * Shows a confirmation dialog that cannot be cancelled and closes only through its got-it button.
 * A caller gets an instance from newInstance, which returns null when the check on this class
 * holds, and then calls show with a listener. The listener is stored before the dialog appears and
 * is called after dismissal when the button is tapped.
 */
package cn.mivonia.tapeapp.report

import android.content.Context
import android.os.Bundle
import android.view.View

import com.zalrimex.base.BaseFragmentDialog
import com.mivonia.common.R
import com.mivonia.common.databinding.ReportSuccessDialogBinding

class ReportSuccessDialog : BaseFragmentDialog() {
    private lateinit var binding: ReportSuccessDialogBinding

    private var listener: OnConfirmListener? = null
    override fun getLayoutId(): Int {
        return R.layout.report_success_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReportSuccessDialogBinding.bind(view)
        binding.tvGotIt.setOnClickListener { v: View? ->
            dismiss()
            // The listener is null when plain show() was called instead of show(listener), so a
            // tap then only dismisses the dialog.
            if (listener != null) {
                listener!!.onConfirm()
            }
        }
    }

    fun show(listener: OnConfirmListener) {
        this.listener = listener
        show()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): ReportSuccessDialog? {
            if (libx.android.base.BaseFragmentDialog.check(
                    ReportSuccessDialog::class.java
                )
            ) {
                return null
            }
            val dialog = ReportSuccessDialog()
            dialog.setContext(context)
            dialog.setCancelable(false)
            return dialog
        }
    }
}
