/*
 * Screen where the user enters a phone number and an SMS code, either to log in with a verified
 * phone (type 1) or to bind a phone (type 2), with optional third-party account info sent along.
 * The start method packs the type and third-party info into an Intent, and onCreate inflates the
 * layout, then initView reads those extras before setListener wires the clicks and text watchers.
 * Sending a code records lastSendTime and starts a one-second Timer whose onTimer callback runs
 * the 60-second resend countdown. Logging in posts area, phone and code, then on success hands the
 * LaunchInfo to LoginHelper and closes the screen.
 */
package com.android.tapechat.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.PhoneCodeActivityBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.account.login.LaunchInfo
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.utils.showSoftInput
import cn.mivonia.tapeapp.views.picker.AreaCodePicker
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.NumberUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.Timer
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.LoadingDialog
import com.mivonia.android.sdk.ThirdUserInfo
import kotlin.jvm.JvmStatic

class PhoneCodeActivity : TapeBaseActivity(), Timer.TimerListener {
    // 1: 验证手机号登录 2:绑定手机号
    private var loginType = 0
    /**
     * Null when the extra is absent or of another type; in that case login sends no platform or
     * openId.
     */
    private var thirdUserInfo: ThirdUserInfo? = null

    private var phone = ""
    /**
     * Only area code 86 gets the 11-digit length check; the area picker replaces this value.
     */
    private var areaCode = 86
    /**
     * Start of the resend countdown in milliseconds; onTimer measures elapsed time from here.
     */
    private var lastSendTime: Long = 0

    private lateinit var binding: PhoneCodeActivityBinding

    /**
     * Depends on loginType, so it is only meaningful after initView has read the extra; any type
     * other than 1 or 2 gives an empty id.
     */
    override fun getPageId(): String {
        return when (loginType) {
            1 -> "100042-2"
            2 -> "100042-1"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PhoneCodeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setListener()
    }

    /**
     * Runs once per second after requestSmsCode starts the Timer. Example: 12,300 ms after
     * sending, 60 - 12300 / 1000 = 48 is shown, using integer division. Once more than 60,000 ms
     * have passed, resend is re-enabled and the timer is killed so the ticks stop.
     */
    override fun onTimer(listener: Timer.TimerListener?) {
        val time = System.currentTimeMillis() - lastSendTime
        if (time <= 60 * 1000) {
            binding.codeTimer.isClickable = false
            binding.codeTimer.text = ResourceUtil.getString(
                    R.string.login_retrieve,
                    60 - time / 1000)
            binding.codeTimer.setTextColor(ResourceUtil.getColor(R.color.color_7B8087))
        } else {
            binding.codeTimer.isClickable = true
            binding.codeTimer.text = ResourceUtil.getString(R.string.login_retrieve_code)
            binding.codeTimer.setTextColor(ResourceUtil.getColor(R.color.color_theme))
            Timer.killTimer(this)
        }
    }

    /**
     * 手机号基本校验
     */
    private fun isPhoneInputValid(): Boolean {
        // An empty phone always fails, +86 needs exactly 11 characters, and any other area accepts
        // any non-empty input.
        if (!TextUtils.isEmpty(phone)) {
            if (areaCode == 86) {
                // 中国区手机号必须11位
                return phone.length == 11
            }

            return true
        }

        return false
    }

    fun initView() {
        loginType = intent.getIntExtra("extra_type", 0)
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type.
        thirdUserInfo = intent.getSerializableExtra("extra_third_user_info") as? ThirdUserInfo

        when (loginType) {
            1 -> {
                binding.tvTitle.text = ResourceUtil.getString(R.string.login_verify_account)
                binding.loginCodeRequest.text =
                        ResourceUtil.getString(R.string.login_verification)
            }

            2 -> {
                binding.tvTitle.text =
                        ResourceUtil.getString(R.string.login_bind_phone_number)
                binding.loginCodeRequest.text =
                        ResourceUtil.getString(R.string.login_bind_verification)
            }
        }

        // Stays disabled until the code watcher finds both the phone and the code valid.
        binding.loginCodeRequest.isEnabled = false

        showSoftInput(binding.loginAccount)

    }

    fun setListener() {
        binding.run {
            ivBack.setOnClickListener(View.OnClickListener {
                finish()
            })
            phoneArea.setOnClickListener(View.OnClickListener {
                showAreaPicker()
            })
            codeTimer.setOnClickListener(View.OnClickListener {
                checkAndSendCode()
            })
            loginCodeRequest.setOnClickListener(View.OnClickListener {
                login()
            })
            loginAccount.addTextChangedListener(object :
                    SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    phone = editable?.toString() ?: ""
                    // The alpha is only a visual hint; a tap still reaches checkAndSendCode, which
                    // validates again.
                    binding.codeTimer.alpha = if (isPhoneInputValid()) 1.0F else 0.5F
                }
            })

            loginCode.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    val phoneValid = isPhoneInputValid()
                    // The code needs at least 4 characters, so "123" leaves the login button
                    // disabled and "1234" enables it if the phone is valid.
                    val codeValid =
                            !TextUtils.isEmpty(editable.toString()) && editable.toString().length >= 4

                    binding.loginCodeRequest.alpha = if (phoneValid && codeValid) 1.0F else 0.5F
                    binding.loginCodeRequest.isEnabled = phoneValid && codeValid
                }
            })
        }
    }

    /**
     * Applies the same rules as isPhoneInputValid but shows a specific toast for each failure
     * before any request is sent.
     */
    fun checkAndSendCode() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.login_please_enter_phone_number))
            return
        }
        if (areaCode == 86 && phone.length != 11) {
            ToastUtil.show(getString(R.string.login_please_enter_right_phone_number))
            return
        }

        requestSmsCode()
    }

    fun requestSmsCode() {
        val request = SendSmsCodeRequest()
        request.addParams("area", areaCode.toString())
        request.addParams("phone", phone)
        request.addParams("scene", "LOGIN_BY_SMS")
        request.send(object : BaseRequest.ObjectCallBack<Any?>() {
            override fun onResponse(state: Int, msg: String, t: Any?) {
                // Only state 200 starts the countdown; otherwise the server message is shown and
                // resend stays available.
                if (state == 200) {
                    // 重发逻辑
                    lastSendTime = System.currentTimeMillis()
                    Timer.setTimer(1000, this@PhoneCodeActivity)
                    ToastUtil.show(getString(R.string.login_verification_code_send_success))
                    // Blocks taps right away, before the first timer tick a second later.
                    binding.codeTimer.isClickable = false
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }


    fun login() {
        // Hidden in the callback whatever the response.
        LoadingDialog.loading(getContext())

        val request = LoginByPhoneRequest()
        thirdUserInfo?.let {
            request.addParams("platform", NumberUtil.toInt(it.platform))
            request.addParams("openId", it.openId)
        }
        request.addParams("area", areaCode.toString())
        request.addParams("phone", phone)
        // The code is trimmed, so surrounding spaces do not reach the server.
        request.addParams("code", binding.loginCode.inputText.trim())
        request.setResultObjectClass(LaunchInfo::class.java)
        request.send(object : BaseRequest.ObjectCallBack<LaunchInfo?>() {
            override fun onResponse(
                    state: Int,
                    msg: String,
                    launchInfo: LaunchInfo?) {
                LoadingDialog.hide()
                // Reset on every response, so the next tick sees more than 60 s elapsed and
                // re-enables resend while the timer is still running.
                lastSendTime = 0
                // Three outcomes: success with token info stores it and finishes, success without
                // token info shows a token error, and anything else shows the server message.
                if (state == 200 && launchInfo != null) {
                    if (launchInfo.tokenInfo != null) {
                        LoginHelper.getInstance().setLaunchInfo(launchInfo)
                        if (activity != null) {
                            activity.finish()
                        }
                    } else {
                        ToastUtil.show(R.string.login_tokeninfo_failed)
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    fun showAreaPicker() {
        // Updates the label and areaCode only; the phone validity hint is recomputed on the next
        // text change.
        AreaCodePicker.showList(activity) { areaItem ->
            binding.phoneArea.text = String.format("+%d", areaItem.code)
            areaCode = areaItem.code
        }
    }

    /**
     * 发送短信验证码Request
     */
    private class SendSmsCodeRequest : TapeBaseRequest() {
        override fun onGetURL(): String {
            return ApiPath.UN_USER_SMS
        }
    }


    private class LoginByPhoneRequest : TapeBaseRequest() {
        override fun onGetURL(): String {
            return ApiPath.AUTH_PHONE_LOGIN
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, thirdUserInfo: ThirdUserInfo) {
            val intent = Intent(context, PhoneCodeActivity::class.java)
            intent.putExtra("extra_type", type)
            intent.putExtra(
                "extra_third_user_info",
                thirdUserInfo
            )
            MethodCompat.startActivity(context, intent)
        }
    }
}
