package com.zalrimex.utils

import android.os.SystemClock

/**
 * Measures hot starts: from the app coming back to the front until the home page has focus.
 * The clock starts on each return to the front seen after this object is first used (the cold
 * start itself is not counted), and stops at the first [calculateHotTime] after it.
 */
object TimeStartUtils {

    private const val LOG_START_UP = "start_up"

    private var hotStartAt = 0L

    init {
        ActivityLifecycleHelper.get().register(object : SimpleLifecycleCallbacks() {
            override fun onAppFront() {
                hotStartAt = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Logs the time since the app came to the front, once per return to the front.
     */
    fun calculateHotTime() {
        if (hotStartAt > 0) {
            val elapsed = SystemClock.elapsedRealtime() - hotStartAt
            hotStartAt = 0
            LogUtil.d(LOG_START_UP, "hot start: ${elapsed}ms")
        }
    }

    /**
     * Drops a running measurement (a start that lands elsewhere than the home page).
     */
    fun clearStartTimeCalculate() {
        hotStartAt = 0
    }
}
