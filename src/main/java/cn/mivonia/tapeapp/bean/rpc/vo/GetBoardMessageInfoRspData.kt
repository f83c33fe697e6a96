/*
 * Holds message-board page info: background texts for the board, write and claim pages, plus
 * page-view and message counts held as Long so large totals fit.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class GetBoardMessageInfoRspData : INoProguard {
    // 留言板背景文字
    var messageBoardText = ""

    // 写留言页面背景文字
    var writeMessageText = ""

    // 留言认领页面背景文字
    var claimMessageText = ""

    // 页面浏览量
    var pageViewCount: Long = 0

    // 留言总数量
    var messageCount: Long = 0

    override fun toString(): String {
        // The printed label is GetMessageBoardInfoRspData, and claimMessageText is printed last,
        // out of declaration order.
        return "GetMessageBoardInfoRspData{" +
                "messageBoardText='" + messageBoardText + '\'' +
                ", writeMessageText='" + writeMessageText + '\'' +
                ", pageViewCount=" + pageViewCount +
                ", messageCount=" + messageCount +
                ", claimMessageText='" + claimMessageText + '\'' +
                '}'
    }
}
