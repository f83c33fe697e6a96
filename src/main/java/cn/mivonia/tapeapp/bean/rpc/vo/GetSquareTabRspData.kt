/*
 * Holds the list of square-page tabs, each a name and numeric id, defaulting to an empty list;
 * toString prints it.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

/**
 * 广场Tab响应数据
 */
class GetSquareTabRspData : INoProguard {

    var tabInformation: List<TabInformation> = emptyList()

    override fun toString(): String {
        return "GetSquareTabRspData{" +
                "tabInformation=" + tabInformation +
                '}'
    }
}
