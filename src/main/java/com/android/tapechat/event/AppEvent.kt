/*
 * Event carrying an integer type; appFinish() builds one whose type is TYPE_APP_FINISH, which is
 * 1.
 */
package com.android.tapechat.event

import cn.mivonia.tapeapp.tools.BaseEvent

class AppEvent(var type: Int) : BaseEvent() {
    companion object {
        @JvmField
        val TYPE_APP_FINISH = 1

        @JvmStatic
        fun appFinish(): AppEvent {
            return AppEvent(TYPE_APP_FINISH)
        }
    }
}
