/*
 * Shows a dialog with one text field. It is set up from an EditBuilder given to newInstance and
 * reports the trimmed entry to an OnConfirmListener given to show(listener). onViewCreated binds
 * the layout, then initView copies the builder's texts into the views and wires the close, clear
 * and confirm buttons. onActivityCreated then sets 48dp side margins on the root view. The builder
 * and listener live only in fields, not in the fragment arguments.
 */
package cn.mivonia.tapeapp.views

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.databinding.AlertEditDialogBinding

import com.zalrimex.base.BaseFragmentDialog
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.StringUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class TapeAlertEditDialog : BaseFragmentDialog() {
    /**
     * Set in onViewCreated. initView and every click handler read it, so none of them may run
     * before that.
     */
    internal lateinit var binding: AlertEditDialogBinding
    private var builder: EditBuilder? = null
    private var onConfirmListener: OnConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.alert_edit_dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(48), DeviceUtil.dip2px(48))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AlertEditDialogBinding.bind(view)
        initView()
    }

    /**
     * When builder is null the views keep the layout's own texts, and only the button and
     * clear-icon wiring below runs.
     */
    private fun initView() {
        builder?.let {
            // 初始化View
            binding.alertTitle.text = it.title // 提示title
            binding.alertLabel.text = it.label // 提示文案
            // An empty label hides its view instead of showing a blank line.
            if (it.label.isEmpty()) {
                binding.alertLabel.visibility = View.GONE
            } else {
                binding.alertLabel.visibility = View.VISIBLE
            }
            binding.alertContentEt.setText(it.content) // 默认value
            binding.tvConfirm.text = it.btnText // 确定按钮文案
            // 限制编辑框输入长度
            if (it.textLengthLimit != 0) {
                binding.alertContentEt.setMaxLength(it.textLengthLimit, ResourceUtil.getString(R.string.word_max_limit_length, it.textLengthLimit / 2))
                binding.alertContentEt.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (StringUtil.countString(s.toString(), 2, 1) > it.textLengthLimit) {
                            val newStr = StringUtil.cropString(s.toString(), it.textLengthLimit, 2, 1, "")
                            binding.alertContentEt.setText(newStr)
                        }
                    }
                })
            }
            binding.alertContentEt.setHint(it.hintText)
        }

        // close
        binding.ivClose.setOnClickListener { dismiss() }
        // confirm
        binding.tvConfirm.setOnClickListener {
            // Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise
            // the text is trimmed, so " ab " becomes "ab", it is passed to the listener if one was
            // set, and the dialog closes.
            val text = binding.alertContentEt.text
            if (TextUtils.isEmpty(text?.trim().toString())) {
                ToastUtil.show(ResourceUtil.getString(R.string.answer_ask_blank))
            } else {
                if (onConfirmListener != null) {
                    onConfirmListener!!.onConfirm(binding.alertContentEt.text?.trim().toString())
                }
                dismiss()
            }
        }
        // clear text
        binding.ivClear.setOnClickListener { binding.alertContentEt.setText("") }
        // listen
        binding.alertContentEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
    }

    // 回调
    interface OnConfirmListener {
        fun onConfirm(content: String)
    }

    class EditBuilder {
        var title = ""
        var label = ""
        var content = ""
        var btnText = ""
        var hintText = ""
        // 调用方如果没添加限制_length_字段内容不做限制
        var textLengthLimit = 0
    }

    /**
     * Stores the listener before the base show() runs, so the confirm handler can reach it.
     */
    fun show(listener: OnConfirmListener) {
        this.onConfirmListener = listener
        show()
    }

    companion object {
        @JvmStatic
        fun newInstance(builder: EditBuilder): TapeAlertEditDialog {
            val dialog = TapeAlertEditDialog()
            dialog.builder = builder
            return dialog
        }
    }
}
