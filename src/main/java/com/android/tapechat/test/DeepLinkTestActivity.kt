/*
 * Screen listing deep-link entries and handing a tapped entry's link to TapeRouteDispatcher.
 * onCreate inflates the layout, initView sets the title bar's back action and installs
 * DeepLinkAdapter, and initData binds the rows. Other screens open it through the static start
 * helper.
 */
package com.android.tapechat.test

import android.content.Context
import android.os.Bundle
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.DeepLinkTestActivityBinding
import cn.melvono.tapeapp.databinding.ItemTestDeeplinkBinding
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher
import com.zalrimex.utils.MethodCompat
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class DeepLinkTestActivity : TapeBaseActivity() {

    private lateinit var binding: DeepLinkTestActivityBinding

    private lateinit var listAdapter: SingleTypeVBAdapter<DeepLinkModel, ItemTestDeeplinkBinding>


    companion object {
        @JvmStatic
        fun start(context: Context) {
            MethodCompat.startActivity(context, DeepLinkTestActivity::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeepLinkTestActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        initView()

        // Must follow initView, which assigns the lateinit listAdapter that bindData is called on.
        initData()
    }

    private fun initView() {
        binding.titleBar.setOnLeftImageViewClickListener {
            finish()
        }

        listAdapter = DeepLinkAdapter()
        binding.rvDeepLink.adapter = listAdapter
    }

    private fun initData() {
        val list = ArrayList<DeepLinkModel>()
        listAdapter.bindData(list)
    }


    class DeepLinkAdapter : SingleTypeVBAdapter<DeepLinkModel, ItemTestDeeplinkBinding>() {

        override fun onBindViewHolder(holder: LibxBindingViewHolder<DeepLinkModel, ItemTestDeeplinkBinding>) {
            // holder.data is read with a safe call, so a holder without data sets a null title.
            holder.setText(R.id.link_title, holder.data?.title)

            holder.itemView.setOnClickListener {
                // The link is fetched when the row is tapped, not when it is bound. If the holder
                // has no data, null is passed to dispatch.
                TapeRouteDispatcher.dispatch(holder.data?.link)
            }
        }
    }


    data class DeepLinkModel(
        val title: String,
        val link: String
    )

}
