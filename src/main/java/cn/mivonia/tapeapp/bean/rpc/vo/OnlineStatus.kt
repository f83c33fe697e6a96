/*
 * Maps numeric online-status codes to enum constants.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

/**
 * 在线状态：隐身、在线
 */
enum class OnlineStatus(var code: Int) {
    OS_UNKNOWN(0),
    OS_STEALTH(1),
    OS_ONLINE(2);

    companion object {
        /**
         * Only 1 and 2 map to OS_STEALTH and OS_ONLINE; 0 and any unknown value, such as 5, give
         * OS_UNKNOWN.
         */
        fun forNumber(value: Int): OnlineStatus {
            return when (value) {
                OS_UNKNOWN.code -> OS_UNKNOWN
                OS_STEALTH.code -> OS_STEALTH
                OS_ONLINE.code -> OS_ONLINE
                else -> OS_UNKNOWN
            }
        }
    }
}
