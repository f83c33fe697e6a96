/*
 * Handles the USER_BY_URL reply: a 200 code with a user opens UserFollowDialog through the
 * fragment's context, and anything else shows a toast with the message.
 */
package com.android.tapechat.homepage

import cn.mivonia.tapeapp.account.UserInfo
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ToastUtil

class UserLookupCallback(private val fragment: QuestionContactFragment) :
    BaseRequest.ObjectCallBack<UserInfo>() {

    override fun onResponse(code: Int, message: String?, info: UserInfo?) {
        if (code == 200 && info != null) {
            UserFollowDialog.show(fragment.context, info)
        } else {
            ToastUtil.show(message)
        }
    }

}
