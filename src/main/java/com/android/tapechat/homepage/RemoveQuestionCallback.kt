/*
 * Shows the server message as a toast whenever the question-relation removal request returns a
 * code other than 200.
 */
package com.android.tapechat.homepage

import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ToastUtil

class RemoveQuestionCallback : BaseRequest.JsonWrapperCallback() {
    override fun onResponse(code: Int, message: String?, wrapper: JsonWrapper?) {
        if (code != 200) {
            ToastUtil.show(message)
        }
    }
}
