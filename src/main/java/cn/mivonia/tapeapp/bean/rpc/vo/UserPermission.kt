package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class UserPermission: INoProguard {

    /**主页权限*/
    var profilePerm: Int = 0

    /**关注列表权限*/
    var followListPerm: Int = 0

    /**粉丝列表权限*/
    var fansListPerm: Int = 0

    /**回答权限*/
    var questionPerm: Int = 0

    /**相册权限*/
    var albumPerm: Int = 0

    /**点赞列表权限*/
    var likePerm: Int = 0

    /**私聊权限*/
    var chatPerm: Int = 0

    /**最男最女权限 0 没有最女最男；1：最男 2：最女*/
    var combination: Int = 0

    /**是否启用了最男最女活动，0：否；1：是*/
    var enableCombination: Int = 0
    var enableFortune: Int = 0

    override fun toString(): String {
        return "UserPermission{" +
                "profilePerm=" + profilePerm +
                ", followListPerm=" + followListPerm +
                ", fansListPerm=" + fansListPerm +
                ", questionPerm=" + questionPerm +
                ", albumPerm=" + albumPerm +
                ", likePerm=" + likePerm +
                ", chatPerm=" + chatPerm +
                '}'
    }
}
