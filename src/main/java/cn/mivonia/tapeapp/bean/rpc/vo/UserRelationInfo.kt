package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class UserRelationInfo : INoProguard {

    var relation: Int = 0
    var veryLike: Boolean = false
    var acceptVeryLikeMomentPush: Boolean = false

    override fun toString(): String {
        return "UserRelationInfo{" +
                "relation=" + relation +
                ", veryLike=" + veryLike +
                ", acceptVeryLikeMomentPush=" + acceptVeryLikeMomentPush +
                '}'
    }
}
