/*
 * Times app startup using timestamps shared in this object: startColdTime must run before
 * endColdTime, which logs the elapsed time once and clears isCold. logTime logs the gap since its
 * previous call.
 */
package cn.mivonia.tapeapp.tools

import com.zalrimex.utils.LogUtil
import kotlin.jvm.JvmStatic

object NatureHelper {

    private const val LOG_START_UP = "start_up"

    var coldTime: Long = 0

    var isCold = false

    /**
     * Starts at 0, so the first logTime gap is the full epoch time in milliseconds.
     */
    var currentTime: Long = 0

    @JvmStatic
    fun startColdTime() {
        coldTime = System.currentTimeMillis()
        isCold = true
    }

    @JvmStatic
    fun endColdTime() {
        if (isCold) {
            val l = System.currentTimeMillis() - coldTime
            LogUtil.d(LOG_START_UP, "冷启动耗时: " + l + "ms")
            isCold = false
            // Only runs under 15 s are reported, e.g. 3200 ms is sent as "3200".
            if (l < 15000) {
                StatHelper.onReportData("system_launch_time", "time", l.toString())
            }
        }
    }

    @JvmStatic
    fun logTime(content: String) {
        val currentTimeMillis = System.currentTimeMillis()
        LogUtil.d(LOG_START_UP, "$content: 耗时 :" + (currentTimeMillis - currentTime) + "ms")
        currentTime = currentTimeMillis
    }
}
