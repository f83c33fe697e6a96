/*
 * Modal notice dialog with an optional title, a scrollable message and one confirm button.
 * newInstance makes it non-cancelable and stores the texts in fields; onViewCreated later binds
 * the layout and copies those fields into the views, so the texts must be set before the view
 * exists. show(listener) records the callback before showing. Tapping confirm dismisses the dialog
 * first and then calls the listener, if any.
 */
package com.zalrimex.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.zalrimex.base.BaseFragmentDialog
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ViewUtil
import libx.android.view.extend.R
import libx.android.view.extend.databinding.NotifyMsgDialogBinding

class NotifyMsgDialog : BaseFragmentDialog() {

    private lateinit var binding: NotifyMsgDialogBinding

    private var title = ""
    private var message = ""
    private var ok = ""
    private var onConfirmListener: OnConfirmListener? = null

    override fun getLayoutId() = R.layout.notify_msg_dialog

    /**
     * Gives the root view 36dp margins on the left and right once it is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dip2px = DeviceUtil.dip2px(36)
        ViewUtil.setMarginL_R(this.view, dip2px, dip2px)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NotifyMsgDialogBinding.bind(view)
        this.updateUI()
    }

    /**
     * An empty or missing title hides the title view, centers the message and pushes the button
     * 30dp down; otherwise the title shows and the message is left-aligned.
     */
    private fun updateUI() {
        if (TextUtils.isEmpty(title)) {
            binding.alertTitle.visibility = View.GONE
            binding.alertContent.gravity = Gravity.CENTER
            ViewUtil.setMarginTop(binding.confirm, DeviceUtil.dip2px(30))
        } else {
            binding.alertTitle.text = this.title
            binding.alertTitle.visibility = View.VISIBLE
            binding.alertContent.gravity = Gravity.LEFT
        }
        binding.alertContent.text = this.message
        binding.confirm.text = this.ok
        // Lets a message longer than its view scroll inside the TextView.
        binding.alertContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.confirm.setOnClickListener {
            this.dismiss()
            onConfirmListener?.onConfirm()
        }
    }

    fun show(listener: OnConfirmListener) {
        // Stored before showing so the click handler set in updateUI sees it.
        onConfirmListener = listener
        this.show()
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, title: String, message: String, ok:String = ResourceUtil.getString(R.string.confirm)): NotifyMsgDialog {
            return NotifyMsgDialog().apply {
                this.setCanceledOnTouchOutside(false)
                this.isCancelable = false
                this.setContext(context)
                this.title = title
                this.message = message
                this.ok = ok
            }
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
