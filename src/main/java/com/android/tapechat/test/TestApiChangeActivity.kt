/*
 * Lets a tester switch the API host environment. Rows come from TapeApiHost.getHostList(), and the
 * adapter darkens position 0, which the click handler keeps as the active environment. Choosing a
 * row with a different env copies it into position 0 and stores it as JSON in TapePreferences
 * under KEY_DEFAULT_TEST_API_CHANGE. It then logs out, clears caches and login state, and exits
 * the app. Choosing a row whose env matches position 0 only shows a toast.
 */
package com.android.tapechat.test

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.ItemApiHostManifestBinding
import cn.melvono.tapeapp.databinding.TestApiChangeActivityBinding
import cn.mivonia.tapeapp.TapePreferences
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.bean.rpc.TapeApiHost
import com.zalrimex.utils.AppManager
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class TestApiChangeActivity : TapeBaseActivity() {

    private lateinit var binding: TestApiChangeActivityBinding

    private lateinit var listAdapter: SingleTypeVBAdapter<TapeApiHost.Manifest, ItemApiHostManifestBinding>

    companion object {
        @JvmStatic
        fun start(context: Context) {
            MethodCompat.startActivity(context, TestApiChangeActivity::class.java)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TestApiChangeActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        initView()

        initData()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        listAdapter = ApiHostAdapter()
        binding.rvApi.adapter = listAdapter
        listAdapter.setOnItemClickListener {
            // The !! relies on initData having bound the host list before any click can arrive.
            val data = listAdapter.dataList!!
            if (data.isNotEmpty()) {
                val curData = it.data as TapeApiHost.Manifest
                val curItemEnv = curData.env
                // Tapping position 0 itself always matches here, as does any row sharing its env,
                // so nothing is saved or reset.
                if (curItemEnv == listAdapter.dataList[0].env) {
                    ToastUtil.toastShortMessage(ResourceUtil.getString(R.string.current_env_need_not_switch))
                    return@setOnItemClickListener
                }
                // This is built before position 0 is overwritten, so data[0] still holds the old
                // env. Building it afterwards would print the new env on both sides of the arrow.
                val toastStr = ResourceUtil.getString(R.string.switch_env) + ": ${data[0].env.textName} -> ${curData.env.textName}"

                // The first item always shows the active environment
                listAdapter.dataList[0] = curData
                listAdapter.notifyItemChanged(0)
                // The choice is saved before the logout and exit below, so it is already stored
                // when the app process goes away.
                TapePreferences.getDefault().put("KEY_DEFAULT_TEST_API_CHANGE", JsonUtil.toJson(curData))

                ToastUtil.toastShortMessage(toastStr)

                // Drop the session and quit so the next launch uses the new environment
                LoginHelper.getInstance().logout(null)
                AppManager.clearCache()
                LoginHelper.getInstance().clearLoginState()
                AppManager.getInstance().exit()

            }
        }
    }

    private fun initData() {
        listAdapter.bindData(TapeApiHost.getHostList())
    }


    class ApiHostAdapter : SingleTypeVBAdapter<TapeApiHost.Manifest, ItemApiHostManifestBinding>() {
        /**
         * The id is derived from env alone, so two manifests with the same env share an id. After
         * a switch, position 0 and the tapped row report the same id.
         */
        override fun getItemDataId(data: TapeApiHost.Manifest): Int {
            return data.env.hashCode()
        }
        override fun onBindViewHolder(holder: LibxBindingViewHolder<TapeApiHost.Manifest, ItemApiHostManifestBinding>) {
            val tvIcon = holder.findViewById<TextView>(R.id.tvIcon)
            val tvEnv = holder.findViewById<TextView>(R.id.tvEnv)
            val tvHttps = holder.findViewById<TextView>(R.id.tvHttps)
            val tvH5 = holder.findViewById<TextView>(R.id.tvH5)
            val clParent = holder.findViewById<ConstraintLayout>(R.id.clParent)

            tvIcon.text = holder.getData().icon
            tvEnv.text = holder.getData().env.textName
            tvHttps.text = holder.getData().https
            tvH5.text = holder.getData().h5

            // Only the slot the click handler treats as the active environment gets the darker
            // background.
            if (holder.getBindingAdapterPosition() == 0) {
                clParent.setBackgroundColor(ResourceUtil.getColor(R.color.color_black_30))
            }
        }
    }
}
