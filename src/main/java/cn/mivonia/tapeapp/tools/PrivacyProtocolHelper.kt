/*
 * Stores whether the privacy protocol has been accepted, as a long under one key in the "tape"
 * preferences. 1 means accepted and 0 means not; a missing entry reads as not accepted.
 */
package cn.mivonia.tapeapp.tools

import com.zalrimex.repository.preference.BaseSharedPreferences

object PrivacyProtocolHelper {

    const val KEY_PRIVACY_PROTOCOL_DIALOG = "privacy_protocol_dialog"

    private var sharePreferences: BaseSharedPreferences = BaseSharedPreferences("tape")

    @JvmStatic
    fun hasCheckedPrivacy(): Boolean {
        return sharePreferences.get(KEY_PRIVACY_PROTOCOL_DIALOG, 0L) == 1L
    }

    @JvmStatic
    fun setCheckedPrivacy(hasChecked: Boolean) {
        if (hasChecked) {
            sharePreferences.put(KEY_PRIVACY_PROTOCOL_DIALOG, 1L)
        } else {
            sharePreferences.put(KEY_PRIVACY_PROTOCOL_DIALOG, 0L)
        }
    }
}
