/*
 * Shows one user, passed in the arguments under "user_info", with their name, avatar and a follow
 * button. A missing user closes the dialog at once. So do the close button and a change to the
 * following state. Callers go through the companion show, which stores the user under the key that
 * onViewCreated reads.
 */
package com.android.tapechat.homepage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.melvono.tapeapp.databinding.AccountUserFollowBinding
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.views.follow.FollowBtn
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import libx.android.base.BaseFragmentDialog

class UserFollowDialog : BaseFragmentDialog() {

    lateinit var binding: AccountUserFollowBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the view exists and gives it 48dp margins on the left and right.
        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(48), DeviceUtil.dip2px(48))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountUserFollowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to a nullable type lets a missing argument come through as null. The early
        // return then leaves every view unbound.
        val info = arguments?.getSerializable("user_info") as UserInfo?
        if (info == null) {
            dismiss()
            return
        }

        binding.userName.text = info.nickName
        info.showHead(binding.userHead)

        binding.followBtn.setFollowState(info, object : FollowBtn.OnFollowStateListener {
            override fun onChanged(following: Boolean) {
                // Only a change to following shows the toast and closes the dialog; an unfollow
                // leaves it open.
                if (following) {
                    ToastUtil.show("关注成功")
                    dismiss()
                }
            }
        })

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Wraps the user in the arguments Bundle so it is read back in onViewCreated under the
         * same key.
         */
        fun show(context: Context, userInfo: UserInfo) {
            UserFollowDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("user_info", userInfo)
                }
            }.show(context)
        }
    }

}
