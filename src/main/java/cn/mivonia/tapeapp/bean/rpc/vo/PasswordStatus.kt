/*
 * Maps numeric password-status codes to enum constants.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

// 是否设置密码：未设置：PS_NONE，  已设置：PS_SET
enum class PasswordStatus(var code: Int) {
    Unknown(-1),
    PS_NONE(0),
    PS_SET(1);

    companion object {
        /**
         * Only 0 and 1 match; any other input, such as 2 or -1, returns Unknown.
         */
        fun forNumber(value: Int): PasswordStatus {
            return when (value) {
                PS_NONE.code -> PS_NONE
                PS_SET.code -> PS_SET
                else -> Unknown
            }

        }
    }
}
