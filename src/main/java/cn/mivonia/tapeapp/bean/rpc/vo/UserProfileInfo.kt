package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

class UserProfileInfo : INoProguard {

    var userId = ""
    var uid = ""
    var nickName = ""

    //用户头像
    @SerializedName(value = "customPic")
    var avatarUrl = ""

    //用户背景图
    @SerializedName(value = "customBgPic")
    var profileBackgroundUrl = ""

    //用户介绍
    @SerializedName(value = "selfDescription")
    var description = ""
    var isVip = 0
    var birthday: String = ""
    var likeGender = 0
    var createTime: Long = 0
    var accountState = 0       //0:正常状态 1:封号 2:用户自己注销 3:用户删除
    var showVip = false
    var coin = 0
    var income: String = "0"

    override fun toString(): String {
        return "UserProfileInfo{" +
                "userId='" + userId + '\''.toString() +
                ", uid='" + uid + '\''.toString() +
                ", nickName='" + nickName + '\''.toString() +
                ", avatarUrl='" + avatarUrl + '\''.toString() +
                ", profileBackgroundUrl='" + profileBackgroundUrl + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", isVip=" + isVip +
                ", birthday='" + birthday + '\''.toString() +
                ", likeGender=" + likeGender +
                ", createTime=" + createTime +
                ", accountState=" + accountState +
                ", showVip=" + showVip +
                ", coin=" + coin +
                ", income=" + income +
                '}'.toString()
    }
}
