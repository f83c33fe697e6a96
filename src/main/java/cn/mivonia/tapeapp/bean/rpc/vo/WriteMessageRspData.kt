package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class WriteMessageRspData : INoProguard {

    var messageId: Long = 0L
    var remainingCountToday = 0

    override fun toString(): String {
        return "WriteMessageRspData{" +
                "messageId=" + messageId +
                ", remainingCountToday=" + remainingCountToday +
                '}'.toString()
    }
}
