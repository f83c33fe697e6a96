/*
 * Holds one message-board post with its author, text, anonymity flag, creation time, secret code
 * and self flag; toString prints every field.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

class BoardMessage : INoProguard {

    /**
     * Gson fills this property from the JSON key user rather than messageUser, and it starts as
     * null.
     */
    @SerializedName("user")
    var messageUser: BoardMessageUserInfo? = null

    var messageId: Long =  0

    var message: String = ""

    var isAnonymous: Boolean = false

    var createdAt: Long = 0L

    var secretCode: String = ""

    var isSelf : Boolean = false

    override fun toString(): String {
        return "BoardMessage(user=$messageUser, messageId=$messageId, message='$message', isAnonymous=$isAnonymous, createdAt=$createdAt, secretCode='$secretCode', isSelf=$isSelf)"
    }
}
