/*
 * Carries account details as mutable fields that start empty, zero or false; toString prints all
 * three.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class AccountInfo : INoProguard {
    // 脱敏处理的电话号码，展示前3位和后4位,eg:138****5678
    var maskedPhoneNumber = ""

    // 密码状态，取值见 PasswordStatus
    var passwordStatus: Int = 0

    // 账号是否已认证：false 未认证，true 已认证
    var isCertified = false

    /**
     * The default passwordStatus of 0 maps to PS_NONE through PasswordStatus.forNumber, not to
     * Unknown.
     */
    override fun toString(): String {
        return "AccountInfo{" +
                "maskedPhoneNumber='" + maskedPhoneNumber + '\'' +
                ", passwordStatus=" + passwordStatus +
                ", isCertified=" + isCertified +
                '}'
    }
}
