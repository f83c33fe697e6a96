/*
 * Hosts the question lists as pages of a view pager under a tab layout. The adapter maps each page
 * position to a list type and a title, and builds a QuestionListFragment for that type with this
 * fragment's source.
 */
package com.android.tapechat.homepage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.QuestionBoxTabFragmentBinding
import cn.mivonia.tapeapp.base.TapeVBBaseFragment
import com.android.question.questionlist.QuestionListFragment
import com.zalrimex.base.adapter.BaseFragmentStateAdapter
import com.zalrimex.utils.ResourceUtil

/**
 * Home tab 0: the question lists, one page each under a tab. The list types are those of
 * QuestionListFragment: 1 new, 2 answered (asked to me), 3 answered, 4 not answered (asked by me).
 */
class QuestionBoxFragment : TapeVBBaseFragment<QuestionBoxTabFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): QuestionBoxFragment {
            return QuestionBoxFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = QuestionBoxAdapter(this, mFrom)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager, adapter)
    }

    class QuestionBoxAdapter(fragment: Fragment, private val from: String) :
        BaseFragmentStateAdapter(fragment) {

        /**
         * Read by index together with titles: position 0 is list type 1 under the new tab, and
         * position 3 is type 4. Both arrays must keep the same length and order.
         */
        private val types = intArrayOf(1, 2, 3, 4)
        private val titles = intArrayOf(
            R.string.question_list_tab_new,
            R.string.question_list_tab_answered,
            R.string.question_list_tab_my_answered,
            R.string.question_list_tab_my_new
        )

        override fun createFragment(position: Int): Fragment {
            return QuestionListFragment.newInstanceWithSource(types[position], from)
        }

        /**
         * The count comes from types alone, so a title missing for a type would fail in
         * getPageTitle.
         */
        override fun getItemCount() = types.size

        override fun getPageTitle(position: Int): CharSequence {
            return ResourceUtil.getString(titles[position])
        }
    }
}
