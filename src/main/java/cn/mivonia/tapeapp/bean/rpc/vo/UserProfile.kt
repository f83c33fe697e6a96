package cn.mivonia.tapeapp.bean.rpc.vo

import cn.mivonia.tapeapp.bean.SimpleRoomInfo

import com.zalrimex.utils.INoProguard

/**用户信息*/
class UserProfile : INoProguard {

    var profileInfo: UserProfileInfo? = null
    var userPerm: UserPermission? = null
    var socialStatistics: SocialStatistics? = null
    var relationInfo: UserRelationInfo? = null
    var sysPermission: List<Int> = emptyList()
    var certification: List<UserCertification> = emptyList()
    var labels: Labels? = null
    var talent: Talent? = null
    var giftCenterWall: String? = null          //礼物墙页面跳转url
    var roomInfo: SimpleRoomInfo? = null        //房间信息

    override fun toString(): String {
        return "UserProfile(profileInfo=$profileInfo, userPerm=$userPerm, socialStatistics=$socialStatistics, relationInfo=$relationInfo, sysPermission=$sysPermission, certification=$certification, labels=$labels, talent=$talent)"
    }


}
