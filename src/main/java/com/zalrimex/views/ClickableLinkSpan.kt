/*
 * Clickable text span that paints its text in a fixed color and forwards clicks to an optional,
 * replaceable listener.
 */
package com.zalrimex.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(val colorValue: Int, var listener: View.OnClickListener? = null) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(colorValue)
    }
}
