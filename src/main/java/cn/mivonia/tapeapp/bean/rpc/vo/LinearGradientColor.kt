/*
 * Holds the start and stop color strings of a linear gradient, used as the background of
 * FunctionAreaItem; both default to empty.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class LinearGradientColor : INoProguard {
    // 开始
    var startColor = ""
    // 结束
    var stopColor = ""

    override fun toString(): String {
        return "LinearGradientColor{" +
                "startColor='" + startColor + '\''.toString() +
                ", stopColor='" + stopColor + '\''.toString() +
                '}'.toString()
    }
}
