/*
 * Tells the app variants apart by comparing a fixed channel against the app constants; since the
 * channel is always APP_QINGYAN, isTape returns false, isQingYan returns true and needHideChannel
 * returns false.
 */
package cn.mivonia.tapeapp.tools

import android.text.TextUtils
import kotlin.jvm.JvmStatic

object AppHelper {

    const val APP_TAPE = "tape"

    const val APP_QINGYAN = "qy"

    @JvmStatic
    fun isTape(): Boolean {
        val channel = APP_QINGYAN
        return TextUtils.equals(channel, APP_TAPE)
    }

    @JvmStatic
    fun isQingYan(): Boolean {
        val channel = APP_QINGYAN
        return TextUtils.equals(channel, APP_QINGYAN)
    }


    @JvmStatic
    fun needHideChannel():Boolean{
        return false
    }
}
