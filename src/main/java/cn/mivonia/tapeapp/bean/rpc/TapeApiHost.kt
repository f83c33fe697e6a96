/*
 * Decides which API and H5 hosts the app uses. Two shared Manifest objects hold the test and
 * production hosts. currentEnv returns a manifest stored in preferences, or Production when none
 * deserializes. updateHost fetches a remote JSON and rewrites Production's hosts in place; only
 * while the current environment is Production does it also push them into ApiPath and Constants.
 * getHostList builds its list from the same preference.
 */
package cn.mivonia.tapeapp.bean.rpc

import android.text.TextUtils
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.Constants
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.TapePreferences
import cn.mivonia.tapeapp.tools.AppHelper
import cn.mivonia.tapeapp.tools.ChannelHelper
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.HttpMethod
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object TapeApiHost {

    /**
     * Environment codes are 1 and 3, and textName gives a Chinese label for each.
     */
    enum class Environment constructor(val code: Int) {
        Test(1), Production(3);

        val textName: String
            get() = when(this) {
                Test -> "测试环境"
                Production -> "生产环境"
            }

        companion object {
            /**
             * Any unknown code falls back to Test, so forNumber(2) returns Test.
             */
            fun forNumber(number: Int): Environment {
                return when(number) {
                    Test.code -> Test
                    Production.code -> Production
                    else -> Test
                }
            }
        }
    }

    @JvmField
    val Test = Manifest(Environment.Test, "\uD83D\uDC1E",
        "https://api-test.app.example", "http://h5-test.app.example")
    @JvmField
    val Production = Manifest(Environment.Production, "\uD83D\uDE80",
        "https://api.app.example", "https://h5.app.example")
    /**
     * https and h5 are mutable so updateHost can refresh the shared Production instance in place.
     */
    data class Manifest constructor(
        val env: Environment,
        val icon: String = "",
        var https: String,
        /**h5地址*/
        var h5: String
    ): INoProguard {
        override fun toString(): String {
            return "Manifest(env=$env, icon='$icon', https='$https', h5='$h5')"
        }
    }
    @JvmStatic
    val currentEnv: Manifest get() {
        val change = JsonUtil.fromJson(
            TapePreferences.getDefault().get("KEY_DEFAULT_TEST_API_CHANGE", ""),
            Manifest::class.java)
        return change ?: Production
    }
    @JvmStatic
    fun updateHost() {
        val request: BaseRequest = object: TapeBaseRequest() {
            override fun onGetURL(): String {
                return if(AppHelper.isQingYan()) {
                    "https://storage.app.example/qyst.json"
                }else {
                    "https://storage.app.example/st.json"
                }
            }

            override fun onResponseOK(data: String, back: BaseRequest.ObjectCallBack<*>?) {
                LogUtil.d("data=$data")
                val json = JsonWrapper(data)
                // Missing keys fall back to Production's current hosts, which leaves them
                // unchanged.
                val h = json.getString("apiUrl", Production.https)
                val h5 = json.getString("h5Host", Production.h5)
                LogUtil.d("host=$h")
                if(!TextUtils.isEmpty(h)) {
                    // Live hosts switch only in the Production environment, and only when apiUrl
                    // differs from ApiPath.HOST_PATH.
                    if(currentEnv.env == Environment.Production) {
                        if(!TextUtils.equals(ApiPath.HOST_PATH, h)) {
                            ApiPath.HOST_PATH = when {
                                // 可调试渠道下改用 http 接口
                                ChannelHelper.canDebug() -> h.replace("https", "http")
                                else -> h
                            }
                            Constants.HOST_TAPE_API = ApiPath.HOST_PATH
                            ApiPath.update()
                        }
                    }
                    // Production is updated even in Test, so currentEnv's fallback carries the new
                    // host.
                    Production.https = h
                }
                if (!TextUtils.isEmpty(h5)) {
                    if(currentEnv.env == Environment.Production) {
                        Constants.HOST_TAPE_H5 = h5
                    }
                    Production.h5 = h5
                }
                // The fetched pair is saved under KEY_HOST_API_CONFIG whatever the environment and
                // the emptiness checks above.
                TapePreferences.getDefault()
                    .put("KEY_HOST_API_CONFIG",
                        JsonUtil.toJson(Manifest(Environment.Production, "\uD83D\uDE80\uD83D\uDE80", h, h5)))
            }
        }
        request.setRequestMethod(HttpMethod.GET)
        // The callback only calls super; host handling lives in onResponseOK.
        request.send(object: BaseRequest.ObjectCallBack<Any>() {
            override fun onResponse(code: Int, msg: String, rsp: Any?) {
                super.onResponse(code, msg, rsp)
            }
        })
    }

    /**
     * Returns three entries with the selected manifest first. With a stored Test manifest the list
     * is Test, Test, Production; with none it is Production, Test, Production.
     */
    fun getHostList(): List<Manifest> {
        val change = TapePreferences.getDefault().get("KEY_DEFAULT_TEST_API_CHANGE", "")
        val array = arrayOf(Test, Production)
        val list = array.toMutableList()
        val manifest = JsonUtil.fromJson(change, Manifest::class.java)
        if(manifest == null) {
            list.add(0, Production)
        }else {
            when(manifest.env) {
                Environment.Test -> list.add(0, Test)
                Environment.Production -> list.add(0, Production)
            }
        }
        return list
    }

    /**
     * Environment has only Test and Production, so this is true exactly when the current
     * environment is not Production.
     */
    fun isTestOrDevEnv(): Boolean {
        return currentEnv.env == Environment.Test
    }
}
