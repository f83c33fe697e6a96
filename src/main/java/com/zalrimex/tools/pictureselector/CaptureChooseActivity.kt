/*
 * Shows a tabbed capture screen with a photo page and, unless the caller's request code is 28, a
 * video page, then passes child results back to the caller. navigateTo puts the request code on
 * the intent and starts the screen. onCreate inflates the binding and sets up the pager, whose
 * adapter lists setShowVideo rebuilds before notifying both the tab strip and the adapter.
 * onActivityResult forwards code 27 unchanged, turns code 69 into a one-path list, and cancels
 * when no intent comes back.
 */
package com.zalrimex.tools.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.TapeBaseActivity

import com.zalrimex.base.BaseFragment
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.UriUtil
import com.mivonia.common.databinding.ActivityCaptureChooseBinding

import java.util.ArrayList

class CaptureChooseActivity : TapeBaseActivity() {
    private lateinit var binding: ActivityCaptureChooseBinding

    private lateinit var pagerAdapter: ViewPagerAdapter

    /**
     * mTitles and mFragments are matched by index: page i shows mFragments[i] with title
     * mTitles[i], so the two lists must always be edited together and have equal length.
     */
    class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var mTitles = mutableListOf<String>()
        var mFragments = mutableListOf<BaseFragment>()

        override fun getCount() = mFragments.size

        override fun getItem(position: Int) = mFragments[position]

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }

    companion object {
        @JvmStatic
        fun navigateTo(context: Activity, intent: Intent, requestCode: Int) {
            // setClass replaces any target already on the passed intent, so callers can add extras
            // but not choose the screen. The same requestCode is stored as an extra, read back in
            // setTabAndViewPager, and also used as the result code.
            intent.setClass(context, CaptureChooseActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.btnCancel.setOnClickListener { finish() }
        setTabAndViewPager()
    }

    private fun setShowVideo(showVideo: Boolean) {
        // Both lists are cleared first, so a repeat call rebuilds the pages instead of appending
        // duplicate tabs.
        pagerAdapter.mTitles.clear()
        pagerAdapter.mFragments.clear()
        if (showVideo) {
            pagerAdapter.mTitles.add(ResourceUtil.getString(R.string.photo))
            pagerAdapter.mTitles.add(ResourceUtil.getString(R.string.video))
            pagerAdapter.mFragments.add(CameraFragment())
            pagerAdapter.mFragments.add(RecordVideoFragment())
        } else {
            pagerAdapter.mTitles.add(ResourceUtil.getString(R.string.photo))
            pagerAdapter.mFragments.add(CameraFragment())
        }
        binding.tabLayout.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun setTabAndViewPager() {
        // pagerAdapter is lateinit, so setShowVideo must run only after this assignment.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.title.text = ResourceUtil.getString(R.string.photo)
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any page other than 0 gets the video title; with one page only position 0
                // exists.
                if (position == 0) {
                    binding.title.text = ResourceUtil.getString(R.string.photo)
                } else {
                    binding.title.text = ResourceUtil.getString(R.string.video)
                }
            }
        })
        // The video tab is hidden only when the caller asked for photos alone (request code 28)
        setShowVideo(intent.getIntExtra("requestCode", 24) != 28)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A missing result intent cancels the whole screen, whatever the request code.
        if (intent == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        when (requestCode) {
            // Code 27 passes the child's intent through unchanged as this screen's result.
            27 -> {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Code 69 turns the cropped image URI into a file path and returns it as a one-item
            // list under extra_result_selection_path. Any other code sets no result and leaves the
            // screen open.
            69 -> {
                val resultUri = ImageCroper.getOutput(intent)
                val result = Intent()
                val files = mutableListOf<String>()
                files.add(UriUtil.getPath(resultUri))
                result.putStringArrayListExtra("extra_result_selection_path", files as ArrayList<String>)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }


    interface OnDataCallBackListener {
        fun callBack()
    }
}
