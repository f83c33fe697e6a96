/*
 * Defines an event whose integer type starts at 0. appealSuccess stamps it with the success value
 * so that subscribers such as RequestWarningActivity can test isSuccess.
 */
package cn.mivonia.tapeapp.event

import cn.mivonia.tapeapp.tools.BaseEvent

class AppealEvent : BaseEvent() {
    var type = 0

    val isSuccess: Boolean
        get() = TYPE_SUCCESS == type

    companion object {
        private const val TYPE_SUCCESS = 1
        fun appealSuccess(): AppealEvent {
            val event = AppealEvent()
            event.type = TYPE_SUCCESS
            return event
        }
    }
}
