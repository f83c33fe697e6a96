package cn.mivonia.tapeapp.utils

import android.view.View
import com.zalrimex.utils.KeyboardUtil

/**
 * Focuses the view and opens the soft keyboard on it, once the view is attached (it may be called
 * from onCreate).
 */
fun showSoftInput(view: View) {
    view.requestFocus()
    view.post { KeyboardUtil.show(view) }
}
