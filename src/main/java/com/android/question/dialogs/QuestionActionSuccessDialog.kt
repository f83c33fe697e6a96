/*
 * Shows a centered dialog with a title, a content line, a background image, a close icon and one
 * action button. The companion show() builds the dialog, attaches the context and displays it,
 * then returns it so callers can chain the setters. The setters only store fields. bindViews
 * copies those fields into the views during onViewCreated, so a value set after that is not shown.
 * The close icon always dismisses. The action button calls the supplied listener, or dismisses
 * when there is none.
 */
package com.android.question.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.android.question.R
import com.zalrimex.base.BaseFragmentDialog
import com.zalrimex.views.CompatImageView
import com.zalrimex.views.CompatTextView
import kotlin.jvm.JvmStatic

class QuestionActionSuccessDialog : BaseFragmentDialog() {

    companion object {
        @JvmStatic
        fun show(context: Context): QuestionActionSuccessDialog {
            val dialog: QuestionActionSuccessDialog =
                QuestionActionSuccessDialog()
            dialog.setContext(context)
            dialog.show()
            return dialog
        }

    }

    private var title: String? = null
    private var content: String? = null
    private var btn: String? = null
    /**
     * When set, this replaces the default dismiss on the action button.
     */
    private var clickListener: View.OnClickListener? = null

    private fun onCloseClick(dialog: QuestionActionSuccessDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * A supplied listener fully replaces dismissal, so it must close the dialog itself if the
     * dialog should go away.
     */
    private fun onActionClick(dialog: QuestionActionSuccessDialog, view: View) {
        if (dialog.clickListener != null) {
            dialog.clickListener!!.onClick(view)
        } else {
            dialog.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.question_share_success_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The theme is applied before the views are bound, so the window is configured by the time
        // the text is filled in.
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        bindViews(view)
    }

    /**
     * Runs the base theme first and then sets the gravity on the window's attribute object; both
     * !! calls throw if there is no dialog or window yet.
     */
    override fun setBottomTheme() {
        super.setBottomTheme()
        val dialog = getDialog()!!
        val window = dialog.getWindow()!!
        val attr = window.attributes
        attr.gravity = Gravity.CENTER
    }

    /**
     * Every lookup uses !!, so the layout must contain all six ids or this throws. The title,
     * content and button fields stay null unless their setters ran first.
     */
    fun bindViews(view: View) {
        view.findViewById<CompatTextView>(R.id.tv_share_title)!!.text = title
        view.findViewById<CompatTextView>(R.id.tv_share_content)!!.text = content
        view.findViewById<CompatTextView>(R.id.tv_share_btn)!!.text = btn
        view.findViewById<CompatImageView>(R.id.iv_share_bg)!!
            .setBackgroundResource(R.drawable.question_share_success_bg)
        view.findViewById<CompatImageView>(R.id.iv_share_close)!!
            .setOnClickListener { view1: View -> onCloseClick(this, view1) }
        // The button view is looked up a second time to attach its click handler after its text
        // was set above.
        view.findViewById<CompatTextView>(R.id.tv_share_btn)!!
            .setOnClickListener { view1: View -> onActionClick(this, view1) }
    }

    /**
     * Each setter returns the same dialog so calls can be chained, for example
     * show(ctx).setTitle(a).setBtn(b).
     */
    fun setTitle(title: String): QuestionActionSuccessDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): QuestionActionSuccessDialog {
        this.content = content
        return this
    }

    fun setBtn(btn: String): QuestionActionSuccessDialog {
        this.btn = btn
        return this
    }

    fun setClickListener(listener: View.OnClickListener?): QuestionActionSuccessDialog {
        this.clickListener = listener
        return this
    }
}
