/*
 * Describes one function-area entry: a gradient background, title, description, icon, link and
 * cornerTag, with strings defaulting to empty and the background to null.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class FunctionAreaItem : INoProguard {
    //开始、结束颜色
    var backgroundColor: LinearGradientColor? = null
    //标题
    var title = ""
    //描述
    var description = ""
    //图标
    var iconUrl = ""
    //点击跳转url
    var linkUrl = ""

    var cornerTag = ""

    override fun toString(): String {
        // cornerTag is left out of the printed text, so logs do not show it.
        return "FunctionAreaItem{" +
                "backgroundColor=" + backgroundColor +
                ", title='" + title + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", iconUrl='" + iconUrl + '\''.toString() +
                ", linkUrl='" + linkUrl + '\''.toString() +
                '}'.toString()
    }

}
