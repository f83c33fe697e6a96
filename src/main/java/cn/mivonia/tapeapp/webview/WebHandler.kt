/*
 * Handles two hooks for pages driven through BaseJsBridge. handleBack checks a URL for the exit
 * action; when it is present, it calls EXIT_COMFIRM through the bridge and reports the back press
 * as consumed. handleStatParams asks the page for GET_PAGEINFO, builds a StatParams from the
 * returned string, and passes it to the optional callback.
 */
package cn.mivonia.tapeapp.webview

import android.app.Activity
import android.text.TextUtils
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.JsonWrapper

object WebHandler {

    const val EXIT_COMFIRM = "window.exitH5Comfirm"
    const val GET_PAGEINFO = "getH5PageInfo"

    private const val ACTION_BACK_AFFIRM = "&action=exit"

    @JvmStatic
    fun handleBack(context: Activity?, url: String?): Boolean {
        if (TextUtils.isEmpty(url) || context == null) {
            return false
        }

        if (url!!.contains(ACTION_BACK_AFFIRM)) {
            // 当前url包含需处理请求参数
            // 增加通知JS关闭页面，不需要在关闭webview
            BaseJsBridge.tryCallJS(EXIT_COMFIRM, null)
        } else {
            return false
        }
        return true
    }

    @JvmStatic
    fun handleStatParams(callStatParams: OnStatParamsBack?) {
        BaseJsBridge.callJSForResult(WebHandler.GET_PAGEINFO, "", object : WebHandler.OnStatParamsBack {
            override fun onParamsStr(params: String) {
                val jl = JsonWrapper(params)
                val from = jl.getString("from", "router")
                val pageId = jl.getString("pageId", "100012")
                onParamsStat(WebHandler.StatParams(from!!, pageId!!))
            }

            override fun onParamsStat(params: WebHandler.StatParams) {
                callStatParams?.onParamsStat(params)
            }

        })
    }

    interface OnStatParamsBack {
        fun onParamsStat(params: StatParams)
        fun onParamsStr(params: String)
    }

    data class StatParams(var from: String, var pageId: String) : INoProguard

}
