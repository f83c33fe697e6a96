package cn.mivonia.tapeapp.bean.rpc.vo

enum class VisitPermission(var code: Int) {
    UVP_UNKNOWN(0),/* 未知 */
    UVP_ALL(1),           //	所有人均可见
    UVP_FRIEND(2),        //	仅好友可见
    UVP_FOLLOW(3),        //	仅关注对方的用户可见
    UVP_FANS(4),          //	仅对方的粉丝可见
    UVP_PRIVATE(5),       //	仅自己可见
    UVP_STRANGER(6),      //	仅好友和陌生人
    UVP_FANS_FOLLOW(7);   //仅关注和粉丝


    companion object {
        fun forNumber(value: Int): VisitPermission {
            return when (value) {
                UVP_ALL.code -> UVP_ALL
                UVP_FRIEND.code -> UVP_FRIEND
                UVP_FOLLOW.code -> UVP_FOLLOW
                UVP_FANS.code -> UVP_FANS
                UVP_PRIVATE.code -> UVP_PRIVATE
                UVP_STRANGER.code -> UVP_STRANGER
                UVP_FANS_FOLLOW.code -> UVP_FANS_FOLLOW
                else -> UVP_UNKNOWN
            }
        }
    }
}
