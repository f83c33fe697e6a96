/*
 * Holds a list of board messages with an Int hasMore flag and a nextCb string, the list defaulting
 * to empty.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

/**
 * 获取消息板信息响应数据
 */
class GetBoardMessageRspData : INoProguard {

    var hasMore: Int = 0

    var boardMessageList: List<BoardMessage> = emptyList()

    var nextCb = ""

    /**
     * hasMore is not printed.
     */
    override fun toString(): String {
        return "GetBoardMessageRspData{" +
                "boardMessageList=" + boardMessageList +
                ", nextCb='" + nextCb + '\'' +
                '}'
    }
}
