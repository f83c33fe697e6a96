package cn.mivonia.tapeapp.bean.rpc.vo

/**
    1."我关注的"通知消息
    2."我参与的话题/链圈（评论/点赞）"通知消息
    3.圈答通知消息（邀请我的/我回复的/回复我的/其他人偷听的/取消邀请我的通知消息）
    4.频道的新动态（加V/取消加V）
    5.后台系统主动推送的消息（审核提醒/审核结果通知/被下架/装扮到期前即将到期的提醒/装扮到期/系统消息）
 */
enum class UnReadTagType(var code: Int) {
    URT_UNKNOWN (0),
    URT_FOLLOW_DYNAMIC (1),/* 我关注的 */
    URT_DYNAMIC_MSG (2),
    URT_QAUNDEAL_COUNT (3),
    URT_CHANNEL_DYNAMIC (4),
    URT_SYSTEM_MSG (5);

    companion object {
        fun forNumber(value: Int): UnReadTagType {
            return when (value) {
                URT_FOLLOW_DYNAMIC.code -> URT_FOLLOW_DYNAMIC

                URT_DYNAMIC_MSG.code -> URT_DYNAMIC_MSG

                URT_QAUNDEAL_COUNT.code -> URT_QAUNDEAL_COUNT

                URT_CHANNEL_DYNAMIC.code -> URT_CHANNEL_DYNAMIC

                URT_SYSTEM_MSG.code -> URT_SYSTEM_MSG

                else -> URT_UNKNOWN
            }
        }
    }
}
