/*
 * Holds a user's social counts: follows, fans, likes received, posts and questions, each an Int
 * starting at 0; toString prints them in declaration order for logging.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class SocialStatistics : INoProguard {
    // 关注人数
    var followCount = 0
    // 粉丝人数
    var fansCount = 0
    // 获赞次数
    var fabulousCount = 0
    // 发帖次数
    var momentsCount = 0
    // 提问次数
    var questionCount = 0

    override fun toString(): String {
        return "SocialStatistics{" +
                "followCount=" + followCount +
                ", fansCount=" + fansCount +
                ", fabulousCount=" + fabulousCount +
                ", momentsCount=" + momentsCount +
                ", questionCount=" + questionCount +
                '}'
    }

}
