/*
 * Shows a paginated list of users for one of three list types passed in the launching intent,
 * loading pages from the friends-list endpoint. onCreate reads the type, sets the title, installs
 * the adapter and the refresh listener, and then loads the first page. Pull-to-refresh sends an
 * empty cursor and replaces the adapter data. Load-more sends the cursor saved from the last
 * response and appends to the list. The nextCb field is the state that links one page to the next.
 */
package com.android.tapechat.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.melvono.tapeapp.databinding.HomeUserListBinding
import cn.melvono.tapeapp.databinding.QuestionContactChildItemBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.base.TapeVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import libx.android.listview.adapter.SingleTypeVBAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserListActivity : TapeVBBaseActivity<HomeUserListBinding>() {

    companion object {

        /**
         * The list type goes in the "type" extra and the from value in "from", but onCreate reads
         * only "type".
         */
        fun start(context: Context, listType: Int, from: String) {
            val intent = Intent()
            intent.setClass(context, UserListActivity::class.java)
            intent.putExtra("type", listType)
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }

    /**
     * The default of 1 applies when the intent has no "type" extra.
     */
    private var listType = 1
    /**
     * This is the paging cursor returned by the server, and an empty value requests the first
     * page.
     */
    private var nextCb: String? = ""
    private lateinit var listAdapter: SingleTypeVBAdapter<UserInfo, QuestionContactChildItemBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listType = intent.getIntExtra("type", 1)
        // Any type other than 1, 2 or 3 leaves the title text unset, although rows still bind.
        when (listType) {
            1 -> binding.titlebar.setTitleText("关注")
            2 -> binding.titlebar.setTitleText("粉丝")
            3 -> binding.titlebar.setTitleText("最近提问")
        }

        binding.titlebar.setOnLeftImageViewClickListener {
            finish()
        }
        listAdapter = UserListAdapter(listType)
        binding.listView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadUserList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadUserList(true)
            }
        })
        // The first load runs as a refresh, so its page replaces the adapter's data rather than
        // being appended.
        loadUserList(true)
    }

    private fun loadUserList(isRefresh: Boolean) {
        TapeBaseRequest.load(ApiPath.USER_FRIENDS_LIST)
            .addParams("type", listType)
            .addParams("nextCb", if (isRefresh) "" else nextCb)
            .request(object : BaseRequest.ObjectCallBack<Resp>() {

                override fun onResponse(code: Int, message: String?, resp: Resp?) {
                    // The matching indicator stops before the result is checked, so a failed
                    // request does not leave the spinner running.
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    if (code == 200 && resp != null) {
                        if (isRefresh) {
                            listAdapter.bindData(resp.list)
                        } else {
                            listAdapter.appendAll(resp.list)
                        }
                        // The cursor changes only on success, so a failed load-more retries with
                        // the same cursor.
                        nextCb = resp.nextCb
                        binding.refreshLayout.setHasMore(resp.hasMore)
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }

    /**
     * Holds one page of users, an integer flag passed straight to setHasMore, and the cursor for
     * the next page.
     */
    class Resp(
        var list: List<UserInfo>,
        var hasMore: Int,
        var nextCb: String
    ) : BaseResponse()
}
