/*
 * Renders a warning response as a title, a message and up to two buttons, and reports taps to
 * whatever listener the host set. newInstance puts the response into the arguments bundle, and
 * onViewCreated reads it back and binds the views. The listener therefore only has to be set
 * before a tap, not before creation. The first button reports to onClickButton and the second to
 * onClickAction.
 */
package cn.mivonia.tapeapp.requestwarning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.mivonia.tapeapp.base.TapeBaseFragment
import cn.mivonia.tapeapp.base.databinding.RequestWarningFragmentBinding
import cn.mivonia.tapeapp.bean.WarningResp

import com.zalrimex.utils.ListUtil

class RequestWarningFragment : TapeBaseFragment() {
    private lateinit var binding: RequestWarningFragmentBinding
    private var warningResp: WarningResp? = null
    /**
     * A plain field, not kept in arguments: only a host that assigns it after newInstance receives
     * clicks, and while it is null, taps do nothing.
     */
    var listener: OnButtonActionClickListener? = null
    private fun initView() {
        val arguments = arguments
        if (arguments != null) {
            val warningResp = arguments.getSerializable(EXTRA_WARNING_RESP) as? WarningResp
            this.warningResp = warningResp
            // With no arguments or no response, the title, message and buttons keep their layout
            // defaults.
            if (warningResp != null) {
                binding.tvTitle.text = warningResp.title
                binding.tvMessage.text = warningResp.message
                // The button count picks the layout. None hides both views, one shows only the
                // main button, and two or more show both; entries past index 1 are ignored. For
                // example, three buttons show buttons[0] and buttons[1].
                if (ListUtil.isEmpty(warningResp.buttons)) {
                    binding.tvButton.visibility = View.GONE
                    binding.tvAction.visibility = View.GONE
                } else if (warningResp.buttons.size == 1) {
                    binding.tvButton.visibility = View.VISIBLE
                    binding.tvAction.visibility = View.GONE
                    val button = warningResp.buttons[0]
                    binding.tvButton.text = button.title
                    binding.tvButton.setOnClickListener {
                        // Each route is captured when its button is bound, so the listener
                        // receives the route of that exact entry.
                        listener?.onClickButton(button.router)
                    }
                } else {
                    binding.tvButton.visibility = View.VISIBLE
                    binding.tvAction.visibility = View.VISIBLE
                    val button = warningResp.buttons[0]
                    binding.tvButton.text = button.title
                    binding.tvButton.setOnClickListener {
                        listener?.onClickButton(button.router)
                    }
                    val action = warningResp.buttons[1]
                    binding.tvAction.text = action.title
                    binding.tvAction.setOnClickListener {
                        listener?.onClickAction(action.router)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RequestWarningFragmentBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    interface OnButtonActionClickListener {
        fun onClickButton(router: String)
        fun onClickAction(router: String)
    }

    companion object {
        private const val EXTRA_WARNING_RESP = "warning_resp"
        fun newInstance(resp: WarningResp?): RequestWarningFragment {
            val warningFragment = RequestWarningFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_WARNING_RESP, resp)
            warningFragment.arguments = args
            return warningFragment
        }
    }
}
