/*
 * Maps numeric account-state codes to enum constants, and each constant exposes its number through
 * code.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

enum class AccountState(var code: Int) {
    //未知状态
    UAS_UNKNOWN(0),
    //账号正常状态
    UAS_NORMAL(1),
    //账号注销中
    UAS_DESTROYED(2),
    //系统封禁
    UAS_BAN(3);

    companion object {
        /**
         * A value with no matching constant, such as 7 or -1, falls back to UAS_UNKNOWN, so a
         * constant is always returned.
         */
        fun forNumber(value: Int): AccountState {
            return when (value) {
                UAS_UNKNOWN.code -> UAS_UNKNOWN
                UAS_NORMAL.code -> UAS_NORMAL
                UAS_DESTROYED.code -> UAS_DESTROYED
                UAS_BAN.code -> UAS_BAN
                else -> UAS_UNKNOWN
            }
        }
    }
}
