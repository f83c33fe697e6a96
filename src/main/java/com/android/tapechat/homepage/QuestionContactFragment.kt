/*
 * Shows a contacts tab with three preview sections (follow, fans, recent), all filled from one
 * CONTACT_TAB_LIST request. onViewCreated registers for login events, wires the more links, the
 * add button, the adapters and pull-to-refresh, and then loads. Pull-to-refresh and onLogin load
 * again, and onLogout empties the three adapters. Each successful load hands its Resp to
 * showContacts, which trims each list and binds it. The add button opens a dialog that sends the
 * entered link to USER_BY_URL, and UserLookupCallback handles the reply.
 */
package com.android.tapechat.homepage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.HomeContactFragmentBinding
import cn.melvono.tapeapp.databinding.QuestionContactChildItemBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.base.TapeVBBaseFragment
import cn.mivonia.tapeapp.views.TapeAlertEditDialog
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import libx.android.listview.adapter.SingleTypeVBAdapter

class QuestionContactFragment : TapeVBBaseFragment<HomeContactFragmentBinding>(),
    LoginHelper.IUserInfoStateListener {

    /**
     * Assigned in onViewCreated, so nothing may touch these before that runs, because reading a
     * lateinit property before assignment throws.
     */
    lateinit var followAdapter: SingleTypeVBAdapter<UserInfo, QuestionContactChildItemBinding>
    lateinit var fansAdapter: SingleTypeVBAdapter<UserInfo, QuestionContactChildItemBinding>
    lateinit var recentAdapter: SingleTypeVBAdapter<UserInfo, QuestionContactChildItemBinding>

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onViewCreated, so login events stop reaching this fragment once
        // its view and binding are gone.
        LoginHelper.getInstance().detachUserStateListener(this)
    }

    override fun onLogin(userInfo: UserInfo) {
        loadContacts()
    }

    override fun onLoginSwitch(userInfo: UserInfo) {
    }

    /**
     * Only the adapter contents are cleared; the empty views and more links keep whatever
     * visibility showContacts last gave them.
     */
    override fun onLogout() {
        followAdapter.clearAll()
        fansAdapter.clearAll()
        recentAdapter.clearList()
    }

    override fun onUserInfoUpdate(userInfo: UserInfo) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoginHelper.getInstance().attachUserStateListener(this)

        binding.tvMoreFollow.setOnClickListener {
            // The codes 1, 2 and 3 passed to UserListActivity match the codes given to each
            // section's UserListAdapter below.
            UserListActivity.start(context, 1, pageId)
        }

        binding.tvMoreFans.setOnClickListener {
            UserListActivity.start(context, 2, pageId)
        }

        binding.tvMoreRecent.setOnClickListener {
            UserListActivity.start(context, 3, pageId)
        }

        binding.btnAdd.setOnClickListener {
            showAddDialog()
        }

        fansAdapter = UserListAdapter(2)
        binding.fansList.adapter = fansAdapter

        followAdapter = UserListAdapter(1)
        binding.followList.adapter = followAdapter

        recentAdapter = UserListAdapter(3)
        binding.recentList.adapter = recentAdapter

        // Only pull-to-refresh is enabled, and each refresh calls loadContacts again.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadContacts()
        }

        loadContacts()
    }

    private fun loadContacts() {
        TapeBaseRequest.load(ApiPath.CONTACT_TAB_LIST)
            .request(object : BaseRequest.ObjectCallBack<Resp>() {
                override fun onResponse(code: Int, message: String?, resp: Resp?) {
                    // Stops the refresh indicator before the result is checked, so it ends on
                    // failure as well as on success.
                    binding.refreshLayout.finishRefresh()
                    if (code == 200 && resp != null) {
                        showContacts(resp)
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }

    // Each section previews at most three entries; the "more" link opens the full list.
    private fun showContacts(resp: Resp) {
        // A null list leaves that section exactly as it was, while an empty list shows its empty
        // view. For example, 5 entries bind the first 3 and show the more link, and 2 entries bind
        // both and hide it.
        resp.followList?.let { list ->
            binding.tvMoreFollow.isVisible = list.size > 2
            binding.emptyFollow.isVisible = list.isEmpty()

            if (list.size > 2) {
                // subList is taken only when the list has at least 3 entries, so the end index 3
                // is in range.
                followAdapter.bindData(list.subList(0, 3))
            } else {
                followAdapter.bindData(list)
            }
        }

        resp.fansList?.let { list ->
            binding.tvMoreFans.isVisible = list.size > 2
            binding.emptyFans.isVisible = list.isEmpty()

            if (list.size > 2) {
                fansAdapter.bindData(list.subList(0, 3))
            } else {
                fansAdapter.bindData(list)
            }
        }

        resp.qList?.let { list ->
            binding.tvMoreRecent.isVisible = list.size > 2
            binding.emptyRecent.isVisible = list.isEmpty()

            if (list.size > 2) {
                recentAdapter.bindData(list.subList(0, 3))
            } else {
                recentAdapter.bindData(list)
            }
        }
    }

    private fun showAddDialog() {
        TapeAlertEditDialog.newInstance(TapeAlertEditDialog.EditBuilder().apply {
            title = "添加关注"
            label = "输入或粘贴对方的提问箱链接"
            hintText = ResourceUtil.getString(R.string.please_input_hint)
            btnText = "确认添加"
        }).show(object : TapeAlertEditDialog.OnConfirmListener {
            override fun onConfirm(inputText: String) {
                // The typed text goes out as the url parameter; UserLookupCallback gets this
                // fragment so it can open UserFollowDialog with its context.
                TapeBaseRequest.load(ApiPath.USER_BY_URL)
                    .addParams("url", inputText)
                    .request(UserLookupCallback(this@QuestionContactFragment))
            }
        })
    }

    /**
     * The body of CONTACT_TAB_LIST; qList feeds the recent section, and any null list is skipped
     * by showContacts.
     */
    class Resp(
        var followList: List<UserInfo>?,
        var fansList: List<UserInfo>?,
        var qList: List<UserInfo>?,
    ) : BaseResponse()

}
