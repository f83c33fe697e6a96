/*
 * Maps numeric privilege codes to enum constants.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

//身份
enum class PrivilegeStatus(var code: Int) {
    Unknown(-1),
    NORMAL(0),
    SUPER_ADMIN(1),
    ADMIN(2);

    companion object {
        fun forNumber(value: Int): PrivilegeStatus {
            // Only 0, 1 and 2 match; any other value, including -1, returns Unknown.
            return when (value) {
                NORMAL.code -> NORMAL
                SUPER_ADMIN.code -> SUPER_ADMIN
                ADMIN.code -> ADMIN
                else -> Unknown
            }

        }
    }
}
