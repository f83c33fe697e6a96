/*
 * Holds a message-board author's uid, nickname and avatar URL, with the avatar read from the JSON
 * key customPic.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

/**
 * 消息板用户信息
 */
class BoardMessageUserInfo : INoProguard {
    var uid: String = ""
    var nickName: String = ""
    @SerializedName("customPic")
    var avatarUrl: String = ""

    override fun toString(): String {
        // The printed label is MessageBoardUserInfo rather than this class name, which matters
        // when searching logs.
        return "MessageBoardUserInfo{" +
                "uid='" + uid + '\''.toString() +
                ", nickName='" + nickName + '\''.toString() +
                ", avatarUrl='" + avatarUrl + '\''.toString() +
                '}'.toString()
    }
}
