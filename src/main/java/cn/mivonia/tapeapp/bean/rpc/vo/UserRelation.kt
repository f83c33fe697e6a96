package cn.mivonia.tapeapp.bean.rpc.vo

enum class UserRelation(var code: Int) {
    UR_UNKNOWN(0),
    UR_FOLLOW(1),
    UR_BE_FOLLOW(3),
    UR_FOLLOW_BOTH(4),
    UR_BLOCK(5),
    UR_BE_BLOCK(6),
    UR_BLOCK_BOTH(7);

    companion object {
        fun forNumber(value: Int): UserRelation {
            return when (value) {
                UR_FOLLOW.code -> UR_FOLLOW
                UR_BE_FOLLOW.code -> UR_BE_FOLLOW
                UR_FOLLOW_BOTH.code -> UR_FOLLOW_BOTH
                UR_BLOCK.code -> UR_BLOCK
                UR_BE_BLOCK.code -> UR_BE_BLOCK
                UR_BLOCK_BOTH.code -> UR_BLOCK_BOTH
                else -> UR_UNKNOWN
            }
        }
    }
}
