/*
 * Scales ViewPager2 pages by their offset from the center, so pages sliding away shrink toward 85%
 * while the centered page stays full size.
 */
package com.zalrimex.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalrimex.utils.LogUtil
import kotlin.math.abs

class ZoomPageTransformer : ViewPager2.PageTransformer {
    private val MAX_SCALE = 1.0f
    private val MIN_SCALE = 0.85f
    override fun transformPage(view: View, position: Float) {
        LogUtil.d("transformPage position=$position")
        // Pages more than one page away are reset to full scale.
        if (position < -1) {
            view.scaleX = MAX_SCALE
            view.scaleY = MAX_SCALE
        } else if (position <= 1) {
            // Linear in distance: position 0 gives 1.0, ±0.5 gives 0.925, ±1 gives 0.85.
            val scaleFactor = (MIN_SCALE + (1 - abs(position)) * (MAX_SCALE - MIN_SCALE)).toFloat()
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        } else {
            view.scaleX = MAX_SCALE
            view.scaleY = MAX_SCALE
        }
    }
}
