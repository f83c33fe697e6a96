/*
 * Shows a paged list that reloads on pull-to-refresh and appends on load-more, using requests
 * whose URL and parameters a subclass supplies through buildRequest. A refresh and a load-more
 * differ only by the cursor: an empty cursor replaces the list, any other string appends the next
 * page, and each successful response stores its nextCb for the following load-more. The item class
 * and the item binding class are both read by reflection from the subclass's type arguments, so a
 * subclass must extend this class directly with concrete types. Row binding is left to
 * bindAdapterVH.
 */
package cn.mivonia.tapeapp.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.base.databinding.TapeBaseListFragmentBinding
import cn.mivonia.tapeapp.bean.BaseListDataResp
import cn.mivonia.tapeapp.bean.ParameterizedTypeImpl

import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.GsonHelper
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class TapeBaseListFragment<T, itemVB : ViewBinding> : TapeVBBaseFragment<TapeBaseListFragmentBinding>() {
    lateinit var adapter: SingleTypeVBAdapter<T, itemVB>
    /**
     * Paging cursor sent as nextCb; the empty string marks the first page.
     */
    var mNextCb: String? = ""

    override fun getViewBindingClass(fragment: TapeVBBaseFragment<TapeBaseListFragmentBinding>): Class<*>? {
        return TapeBaseListFragmentBinding::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindData()
    }

    private fun bindData() {
        requestData("")
    }

    private fun initView() {
        adapter = object : SingleTypeVBAdapter<T, itemVB>() {
            override fun getViewBindingClass(): Class<*> {
                // second type argument of the concrete fragment is the item binding class
                return (this@TapeBaseListFragment.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments[1] as Class<*>
            }

            override fun onBindViewHolder(holder: LibxBindingViewHolder<T, itemVB>) {
                bindAdapterVH(holder)
            }
        }

        binding.rvLayout.adapter = adapter
        binding.stateView
                .setEmptyRes(R.drawable.empty_data_no_ic, ResourceUtil.getString(R.string.empty_data_collection_tips))
        // The state view switches on the adapter's emptiness alone; isFirstPage is not used.
        adapter.setEmptyStateListener { isEmpty, isFirstPage ->
            if (isEmpty) {
                binding.stateView.showState(11)
            } else {
                binding.stateView.showState(0)
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(mNextCb)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData("")
            }

        })
    }

    abstract fun buildRequest(builder: TapeBaseRequest.Builder)

    /**
     * For example, a refresh passes "", which resets mNextCb and sends nextCb "". If the reply
     * holds nextCb "p2", the next load-more sends "p2" and appends that page. If a reply stores an
     * empty nextCb, the following load-more is handled as a refresh.
     */
    private fun requestData(nextCb: String?) {
        val isRefresh = "" == nextCb
        if (isRefresh) {
            mNextCb = ""
        }
        val builder = TapeBaseRequest.load("")!!
        buildRequest(builder)
        val request: TapeBaseRequest =
                object : TapeBaseRequest() {
                    override fun onGetURL(): String {
                        return builder.url
                    }

                    override fun parseObject(content: String): BaseListDataResp<T>? {
                        // first type argument of the concrete fragment is the list item class
                        val type: Type =
                                ParameterizedTypeImpl(
                                        BaseListDataResp::class.java, (this@TapeBaseListFragment.javaClass.genericSuperclass as ParameterizedType)
                                        .actualTypeArguments[0] as Class<*>
                                )
                        return GsonHelper.get().fromJson(content, type)
                    }
                }
        // Reads the field rather than the parameter; both hold the same value here, because
        // load-more passes mNextCb and a refresh has just reset it to "".
        builder.addParams("nextCb",mNextCb)
        request.builder = builder
        request.send(
                object : BaseRequest.ObjectCallBack<BaseListDataResp<T>>() {
                    override fun onResponse(code: Int, msg: String?,resp: BaseListDataResp<T>?) {
                        refreshData(isRefresh, code, msg,resp)
                    }
                })
    }

    abstract fun bindAdapterVH(holder: LibxBindingViewHolder<T, itemVB>)

    /**
     * Ends the matching refresh or load-more animation and marks it successful only for code 200.
     */
    private fun refreshData(isRefresh: Boolean, code: Int, msg: String?,data: BaseListDataResp<T>?) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(code == 200)
        } else {
            binding.refreshLayout.finishLoadMore(code == 200)
        }
        // Only a 200 reply with a body changes the list and the cursor; any other outcome keeps
        // the current items and cursor and toasts the message.
        if (code == 200 && data != null) {
            if (isRefresh) {
                adapter.bindData(data.data)
            } else {
                adapter.appendAll(data.data)
            }
            // When hasMore is false, further load-more is disabled until a later response reports
            // hasMore true.
            binding.refreshLayout.setNoMoreData(!data.hasMore)
            mNextCb = data.nextCb
        } else {
            ToastUtil.show(msg)
        }
    }
}
