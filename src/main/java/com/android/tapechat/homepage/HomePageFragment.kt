/*
 * Hosts a two-page home screen: a ViewPager2 that cannot be swiped and changes only through tab
 * clicks or selectTab, under a header with avatar, export, settings and share actions.
 * onViewCreated reads the question box argument, builds the adapter and then wires the listeners.
 * The adapter must exist before selectTab(String) runs, because that overload clamps against the
 * adapter's item count. Both selectTab overloads end in the private Int version, which moves the
 * pager and updates the tab highlight and title together. onResume and onUserInfoUpdated redraw
 * the avatar from the login helper's current user.
 */
package com.android.tapechat.homepage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.HomeFragmentMainBinding
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.base.TapeVBBaseFragment
import cn.mivonia.tapeapp.webview.WebViewActivity
import com.android.question.beans.QuestionBoxInfo
import com.android.question.questionbox.OtherQuestionBoxActivity
import com.android.question.setting.QuestionBoxSettingActivity
import com.android.question.share.QuestionShareDialog
import com.zalrimex.base.adapter.BaseFragmentStateAdapter
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ViewUtil

class HomePageFragment : TapeVBBaseFragment<HomeFragmentMainBinding>() {

    companion object {
    }

    private var questionBoxInfo: QuestionBoxInfo? = null

    private lateinit var homepageAdapter: HomePageAdapter
    private fun initView() {
        homepageAdapter = HomePageAdapter(this)
        homepageAdapter.setFrom(mFrom)
        ViewUtil.reduceViewPager2Sensitivity(binding.homeViewPager)
        binding.homeViewPager.adapter = homepageAdapter
        // Swiping is off, so pages change only through the tab buttons or selectTab calls.
        binding.homeViewPager.isUserInputEnabled = false
        // The pager does not save its own state, so after recreation the starting tab comes from
        // the "tab" argument again.
        binding.homeViewPager.isSaveEnabled = false
        // A missing arguments bundle or "tab" key passes null, which falls through to tab 0.
        selectTab(arguments?.getString("tab"))
    }

    fun selectTab(tab: String?) {
        // Null or non-numeric input becomes 0, and the result is clamped to a valid position: with
        // two tabs, "5" gives 1 and "-3" gives 0.
        selectTab((tab?.toIntOrNull() ?: 0).coerceIn(0, homepageAdapter.itemCount - 1))
    }

    private fun bindClickListeners() {
        binding.userHead.setOnClickListener {
            OtherQuestionBoxActivity.start(
                context,
                LoginHelper.getInstance().userInfo,
                pageId
            )
        }

        binding.ivExport.setOnClickListener {
            WebViewActivity.start(context, "https://activity.example/export.html", "", pageId)
        }

        binding.ivSetting.setOnClickListener {
            QuestionBoxSettingActivity.start(context)
        }

        binding.tvShareLink.setOnClickListener {
            QuestionShareDialog.newInstance(context, questionBoxInfo, pageId, "")
        }

        binding.tabContact.setOnClickListener {
            selectTab(1)
        }
        binding.tabMain.setOnClickListener {
            selectTab(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar is redrawn on every resume, but only when login info is present.
        if (LoginHelper.getInstance().hasUserInfo()) {
            refreshUserHead()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? leaves questionBoxInfo null when the argument is absent or of another type, and the
        // share dialog then receives null.
        questionBoxInfo = arguments?.getSerializable("EXTRA_QUESTION_BOX") as? QuestionBoxInfo
        initView()
        bindClickListeners()
    }

    fun refreshUserHead() {
        LoginHelper.getInstance().userInfo?.showHead(binding.userHead)
    }

    private fun selectTab(tabId: Int) {
        // Jumps without animation. Any tabId other than 0 or 1 leaves the highlight and title
        // unchanged.
        binding.homeViewPager.setCurrentItem(tabId, false)
        when (tabId) {
            0 -> {
                binding.tvTabContact.isSelected = false
                binding.tvTabMain.isSelected = true
                binding.title.text = ResourceUtil.getString(R.string.tab_2)
            }

            1 -> {
                binding.tvTabContact.isSelected = true
                binding.tvTabMain.isSelected = false
                binding.title.text = ResourceUtil.getString(R.string.tab_1)
            }
        }
    }

    // Refreshes the avatar and switches back to the main tab
    fun onUserInfoUpdated(user: UserInfo?) {
        refreshUserHead()
        selectTab(0)
    }

    class HomePageAdapter(fragment: Fragment) : BaseFragmentStateAdapter(fragment) {
        private var from: String = ""
        val tabs = mutableListOf<HomeTab>()

        /**
         * List order fixes the position, so position 0 holds id 0 and position 1 holds id 1.
         */
        init {
            tabs.add(HomeTab().apply {
                id = 0
            })
            tabs.add(HomeTab().apply {
                id = 1
            })
        }

        fun setFrom(from: String) {
            this.from = from
        }


        override fun createFragment(position: Int): Fragment {
            // The page is chosen by tab id rather than position: id 0 gives the question box page
            // and id 1 the contact page.
            var with = this.tabs[position].id
            val target: TapeVBBaseFragment<*>? = when (with) {
                0 -> QuestionBoxFragment.newInstance()
                1 -> QuestionContactFragment()
                else -> null
            }
            return target as Fragment
        }

        override fun getItemCount() = tabs.size

        override fun getItemId(position: Int): Long {
            // The tab id is used as the item id, and for these two tabs it equals the position.
            return tabs[position].id.toLong()
        }
    }

    class HomeTab : INoProguard {
        var id: Int = 0
        var name = ""
    }
}
