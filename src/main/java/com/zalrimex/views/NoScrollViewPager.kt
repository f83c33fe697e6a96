/*
 * ViewPager whose swipe paging can be switched off at runtime, while programmatic page changes
 * keep working.
 */
package com.zalrimex.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * When false, both touch handlers return false, so swipes neither get intercepted nor move
     * pages.
     */
    private var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        if (this.scrollable) super.onInterceptTouchEvent(ev) else false

    /**
     * The single-argument form always jumps without animation, unlike the stock ViewPager default.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(ev: MotionEvent?) =
        if (this.scrollable) super.onTouchEvent(ev) else false

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
