/*
 * Lists the accounts tied to the current user or to a phone number. The user picks one, logs in
 * with that account's remembered token, or registers a new account. start passes a userId and
 * startRegister passes area, phone and code, and loadAccountList queries by whichever was given.
 * The selectedToken field is shared state: the list load and item clicks write it, row binding
 * draws the check mark from it, and login sends it. A successful login or registration stores the
 * returned LaunchInfo in LoginHelper and closes this screen.
 */
package com.android.tapechat.login.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.AccountListItemBinding
import cn.melvono.tapeapp.databinding.AccountSelectActivityBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.account.login.LaunchInfo
import cn.mivonia.tapeapp.base.TapeVBBaseActivity
import com.android.tapechat.HomePageActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.AlertDialog
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class LoginAccountSelectActivity : TapeVBBaseActivity<AccountSelectActivityBinding>() {
    /**
     * Assigned in onCreate before loadAccountList runs, so the response callback can bind data to
     * it.
     */
    private lateinit var listAdapter: SingleTypeVBAdapter<AccountUser, AccountListItemBinding>
    /**
     * An empty string means no account is chosen; every row whose token equals this value shows
     * the selected icon.
     */
    private var selectedToken: String = ""

    /**
     * canRegisterAccount 1 shows the register button, and canAlert 1 shows the notice dialog
     * instead of logging in automatically.
     */
    data class ListResp(
        var userInfos: List<AccountUser>,
        var canRegisterAccount: Int = 0,//=1 时显示“注册新身份”按钮
        var canAlert: Int = 0 //是否弹窗提示
    ) : BaseResponse()

    companion object Launcher {
        /**
         * 跳转到选择账户列表页面
         */
        fun start(context: Context, from: String) {
            // The userId extra makes loadAccountList query by userId instead of area and phone.
            val intent = Intent() //要启动的页面
                .setClass(context, LoginAccountSelectActivity::class.java)
                .putExtra("userId", LoginHelper.getInstance().getUserId())
                .putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }

        /**
         * 携带手机号和验证码跳转到选择账户列表页面
         */
        fun startRegister(
            context: Context,
            area: String,
            phone: String,
            code: String,
            from: String
        ) {
            // No userId is put here, so the list is queried by area and phone; the code extra is
            // read only by registerNewAccount.
            val intent = Intent() //要启动的页面
                .setClass(context, LoginAccountSelectActivity::class.java)
                .putExtra("area", area)
                .putExtra("phone", phone)
                .putExtra("code", code)
                .putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }

    fun onBackClick(v: View) {
        this.finish()
    }

    /**
     * 注册新身份
     */
    private fun onRegisterClick(v: View) {
        //弹框
        val titleStr = "是否确认用全新账号进行登录？"
        AlertDialog.newInstance(context, titleStr)
            .show(this::onRegisterDialogConfirmed)
    }

    /**
     * 确认注册确认框，选择确认时注册新账号
     */
    private fun onRegisterDialogConfirmed(dlg: DialogInterface?, which: Int) {
        // Registration runs only when the dialog reports which as 1; any other value just leaves
        // the list as it is.
        if (which == 1) {
            registerNewAccount()
        }
    }

    /**
     * 点击每项的头像或者整个item，切换check状态 RADIO设计
     */
    fun onAccountItemClick(holder: LibxBindingViewHolder<AccountUser, AccountListItemBinding>) {
        // Works like a radio button: storing the new token and redrawing every row clears the
        // check on the row picked before.
        selectedToken = holder.data.token
        listAdapter.notifyDataSetChanged()
    }

    /**
     * 点击“登录”按钮，登录选中token
     */
    fun onLoginClick(v: View) {
        if (!TextUtils.isEmpty(selectedToken)) {
            loginWithRememberedToken(selectedToken)
        } else {
            ToastUtil.show("请选择需要登录的账号")
        }
    }

    //activity的初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setOnLeftImageViewClickListener(this::onBackClick)
        // 新用户注册事件
        binding.btnRegister.setOnClickListener(this::onRegisterClick)

        //用户头像的展示列表
        listAdapter = object : SingleTypeVBAdapter<AccountUser, AccountListItemBinding>() {
            override fun onBindViewHolder(holder: LibxBindingViewHolder<AccountUser, AccountListItemBinding>) {
                holder.binding.userName.setText(holder.data.nickName)
                holder.data.showHead(holder.binding.userHead)
                holder.binding.checkView.setImageResource(
                    if (selectedToken == holder.data.token) {
                        R.drawable.tape_checkbox_ic_selected
                    } else {
                        R.drawable.tape_checkbox_ic
                    }
                )
            }
        }
        listAdapter.setOnItemVBClickListener(this::onAccountItemClick)
        binding.listView.setAdapter(listAdapter)
        binding.btnLogin.setOnClickListener(this::onLoginClick)

        //从接口去取出所有的记住的头像+姓名+token
        loadAccountList()
    }

    /**
     * 加载保存的列表
     */
    private fun loadAccountList() {
        val builder = TapeBaseRequest
            .load(ApiPath.AUTH_ACCOUNT_LIST).build()

        //有userId时按userId查询，否则按area和phone查询
        if (intent.hasExtra("userId")) {
            builder.addParams("userId", intent.getStringExtra("userId") ?: "")
        } else {
            builder.addParams("area", intent.getStringExtra("area") ?: "")
            builder.addParams("phone", intent.getStringExtra("phone") ?: "")
        }

        builder.send(object : BaseRequest.ObjectCallBack<ListResp>() {
            override fun onResponse(code: Int, message: String?, resp: ListResp?) {
                if (code == 200 && resp != null) {
                    if (!ListUtil.isEmpty(resp.userInfos)) {
                        // When several items are the current user, the last match wins.
                        for (item in resp.userInfos) {
                            //首次默认让他选中当前用户id
                            if (LoginHelper.getInstance().isMyself(item.userId)) {
                                selectedToken = item.token
                            }
                        }
                        //如果没有经过匹配，就用默认的第一个token
                        if (TextUtils.isEmpty(selectedToken)) {
                            selectedToken = resp.userInfos[0].token
                        }

                        // The alert comes first. With canAlert 1 and a single account, the dialog
                        // shows and no automatic login happens.
                        if (resp.canAlert == 1) {
                            //弹框显示
                            AccountNotifyDialog.showDialog(this@LoginAccountSelectActivity.context)
                        } else if (resp.userInfos.size == 1 && resp.canRegisterAccount != 1) {
                            //只有一个账号，也不需要注册的情况，直接让他登录即可
                            loginWithRememberedToken(selectedToken)
                        }
                    }
                    // Binding and the register button update also run for an empty list. With
                    // canRegisterAccount 1, registering is then the only action left.
                    listAdapter.bindData(resp.userInfos)
                    //是否展示注册按钮
                    binding.btnRegister.visibility = if (resp.canRegisterAccount == 1) View.VISIBLE else View.GONE
                } else {
                    ToastUtil.show(message)
                }
            }
        })
    }

    /**
     * 使用之前记住的token来登录
     */
    private fun loginWithRememberedToken(selectedToken: String) {
        TapeBaseRequest
            .load(ApiPath.AUTH_REMEMBER_TOKEN_LOGIN)
            .addParams("token", selectedToken)
            .request(object : BaseRequest.ObjectCallBack<LaunchInfo>() {
                override fun onResponse(code: Int, message: String?, info: LaunchInfo?) {
                    if (code == 200 && info != null) {
                        // LaunchInfo is stored before the home page starts, and this screen then
                        // finishes so back does not return to it.
                        LoginHelper.getInstance().setLaunchInfo(info)
                        HomePageActivity.start(context)
                        finish()
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }

    /**
     * 注册新账号
     */
    private fun registerNewAccount() {
        TapeBaseRequest
            .load(ApiPath.AUTH_REGISTER_NEW)
            .addParams("area", intent.getStringExtra("area") ?: "")
            .addParams("phone", intent.getStringExtra("phone") ?: "")
            .addParams("code", intent.getStringExtra("code") ?: "")
            .request(object : BaseRequest.ObjectCallBack<LaunchInfo>() {
                override fun onResponse(code: Int, message: String?, info: LaunchInfo?) {
                    if (code == 200 && info != null) {
                        // Unlike token login, success here does not start HomePageActivity; it
                        // only stores LaunchInfo and finishes.
                        LoginHelper.getInstance().setLaunchInfo(info)
                        finish()
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }
}
