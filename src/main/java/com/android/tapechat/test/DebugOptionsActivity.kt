/*
 * Shows a list of debug entry points. onCreate inflates the layout, initView wires the back button
 * and installs an OptionAdapter, and initData then builds the OptionModel rows and hands them to
 * that adapter. Each row carries its own callback. Tapping the row's clParent view invokes that
 * callback with the row's model, which here opens another test screen or a web page. initView has
 * to run before initData, since initData uses the lateinit listAdapter.
 */
package com.android.tapechat.test

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.DebugOptionsActivityBinding
import cn.melvono.tapeapp.databinding.ItemDebugOptionsBinding
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.webview.WebViewActivity
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class DebugOptionsActivity : TapeBaseActivity() {

    private lateinit var binding: DebugOptionsActivityBinding

    private lateinit var listAdapter: SingleTypeVBAdapter<OptionModel, ItemDebugOptionsBinding>

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DebugOptionsActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Keep this order: listAdapter is only assigned inside initView, so calling initData first
        // would throw UninitializedPropertyAccessException at listAdapter.bindData.
        initView()

        initData()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        listAdapter = OptionAdapter()
        binding.rvTest.adapter = listAdapter
    }

    private fun initData() {
        // Rows appear in insertion order. The third argument is the status text, which is empty
        // for every row here, so tvStatus shows nothing.
        val list = ArrayList<OptionModel>().apply {
            add(
                OptionModel(
                    "切换 API 环境入口",
                    "Have a nice day",
                    ""
                ) {
                    TestApiChangeActivity.start(this@DebugOptionsActivity)
                }
            )

            add(
                OptionModel(
                    "DeepLink 协议测试",
                    "Test DeepLink",
                    ""
                ) {
                    DeepLinkTestActivity.start(this@DebugOptionsActivity)
                }
            )

            // The description is empty, so the adapter hides tvDesc for this row.
            add(
                OptionModel(
                    "JsBridge 协议测试",
                    "",
                    ""
                ) {
                    WebViewActivity.start(
                        this@DebugOptionsActivity,
                        "http://hybrid-test.example/hybird.html",
                        "",
                        pageId
                    )
                }
            )
        }
        listAdapter.bindData(list)
    }


    class OptionAdapter : SingleTypeVBAdapter<OptionModel, ItemDebugOptionsBinding>() {
        override fun onBindViewHolder(holder: LibxBindingViewHolder<OptionModel, ItemDebugOptionsBinding>) {
            val tvTitle = holder.findViewById<TextView>(R.id.tvTitle)
            val tvDesc = holder.findViewById<TextView>(R.id.tvDesc)
            val tvStatus = holder.findViewById<TextView>(R.id.tvStatus)
            val clParent = holder.findViewById<ConstraintLayout>(R.id.clParent)

            tvTitle.text = holder.getData().title
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
            // description. Both branches set visibility because a recycled holder may still carry
            // the previous row's state.
            if (!TextUtils.isEmpty(holder.getData().desc)) {
                tvDesc.text = holder.getData().desc
                tvDesc.visibility = View.VISIBLE
            } else {
                tvDesc.visibility = View.GONE
            }
            tvStatus.text = holder.getData().status

            // The model is read from the holder at click time rather than captured at bind time. A
            // row whose callback is null does nothing on tap.
            clParent.setOnClickListener {
                holder.getData().callback?.invoke(holder.getData())
            }
        }
    }

    /**
     * The callback receives the model itself, so one lambda could branch on the tapped row's
     * fields.
     */
    data class OptionModel(
        val title: String,
        val desc: String?,
        val status: String?,
        val callback: ((OptionModel) -> Unit)?
    )
}
