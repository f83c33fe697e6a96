/*
 * Holds board messages matched by secret code, with nextCb and a Boolean hasMore, unlike the Int
 * hasMore of GetBoardMessageRspData.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

/**
 * 留言暗号找人响应数据
 */
class MatchSecretCodeRspData : INoProguard {
    var boardMessageList: List<BoardMessage> = emptyList()

    var nextCb: String = ""

    var hasMore = false

    override fun toString(): String {
        return "MatchSecretCodeRspData(boardMessageList=$boardMessageList, nextCb='$nextCb', hasMore=$hasMore)"
    }
}
