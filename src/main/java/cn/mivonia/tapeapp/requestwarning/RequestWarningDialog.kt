/*
 * The dialog version of the warning screen. It embeds RequestWarningFragment in its own container
 * and, unlike the activity, dismisses after dispatching the route of either button. A caller gets
 * an instance from newInstance, which returns null when the check on this class holds, and then
 * calls show(resp). That stores the response before the view is created.
 */
package cn.mivonia.tapeapp.requestwarning

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.databinding.RequestWarningDialogBinding
import cn.mivonia.tapeapp.bean.WarningResp
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher

import com.zalrimex.base.BaseFragmentDialog

class RequestWarningDialog : BaseFragmentDialog() {
    private lateinit var binding: RequestWarningDialogBinding
    private var resp: WarningResp? = null
    override fun getLayoutId(): Int {
        return R.layout.request_warning_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RequestWarningDialogBinding.bind(view)
        // resp is read here, after show(resp) has stored it. Calling plain show() leaves it null,
        // so the fragment content stays unbound.
        val fragment = RequestWarningFragment.newInstance(resp)
        fragment.listener = object : RequestWarningFragment.OnButtonActionClickListener {
            override fun onClickButton(router: String) {
                TapeRouteDispatcher.dispatch(router)
                dismiss()
            }

            override fun onClickAction(router: String) {
                TapeRouteDispatcher.dispatch(router)
                dismiss()
            }
        }
        // childFragmentManager ties the fragment's lifetime to this dialog rather than to the host
        // activity.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }

    fun show(resp: WarningResp?) {
        this.resp = resp
        show()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): RequestWarningDialog? {
            if (libx.android.base.BaseFragmentDialog.check(
                    RequestWarningDialog::class.java
                )
            ) {
                return null
            }
            val dialog = RequestWarningDialog()
            dialog.setContext(context)
            dialog.setCancelable(false)
            return dialog
        }
    }
}
