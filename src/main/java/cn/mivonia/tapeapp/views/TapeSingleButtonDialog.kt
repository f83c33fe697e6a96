/*
 * Shows a dialog with a title, a message and one confirm button. Its texts travel in the fragment
 * arguments, while the click listener is held in a field. showDialog builds the arguments and
 * returns the dialog without displaying it, and show(listener) stores the listener and then
 * displays the dialog. onViewCreated binds the layout, sets 48dp side margins and then fills the
 * views.
 */
package cn.mivonia.tapeapp.views

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.databinding.AlertSingleButtonDialogBinding

import com.zalrimex.base.BaseFragmentDialog
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ViewUtil

@StabilityInferred(parameters = 0)
class TapeSingleButtonDialog : BaseFragmentDialog() {
    private lateinit var binding: AlertSingleButtonDialogBinding
    private var listener: OnConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.alert_single_button_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AlertSingleButtonDialogBinding.bind(view)
        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(48), DeviceUtil.dip2px(48))
        initView()
    }

    private fun initView() {
        // Missing arguments or keys fall back to empty strings, so the views show blank text.
        val title = arguments?.getString(EXTRA_TITLE) ?: ""
        val message = arguments?.getString(EXTRA_MESSAGE) ?: ""
        val btnText = arguments?.getString(EXTRA_BTN_TEXT) ?: ""

        binding.alertTitle.text = title
        binding.alertLabel.text = message
        binding.tvConfirm.text = btnText


        // The listener, if any, runs before dismiss, while the close icon dismisses without
        // calling it.
        binding.tvConfirm.setOnClickListener {
            listener?.onClick()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    // 回调
    interface OnConfirmListener {
        fun onClick()
    }


    fun show(listener: OnConfirmListener) {
        this.listener = listener
        show()
    }

    companion object {
        /**
         * These keys are shared by showDialog and initView, so both must use the same names.
         */
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_BTN_TEXT = "btn_text"

        fun showDialog(title: String, message: String, btnText: String): TapeSingleButtonDialog {
            val dialog = TapeSingleButtonDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_MESSAGE, message)
            args.putString(EXTRA_BTN_TEXT, btnText)
            dialog.arguments = args
            return dialog
        }
    }
}
