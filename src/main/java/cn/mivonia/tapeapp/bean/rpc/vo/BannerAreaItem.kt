/*
 * Holds one banner's image URL and click-through URL, both defaulting to empty strings; toString
 * prints both quoted.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class BannerAreaItem : INoProguard {
    //图片url
    var imgUrl = ""
    //点击跳转url
    var linkUrl = ""

    override fun toString(): String {
        return "BannerAreaItem{" +
                "imgUrl='" + imgUrl + '\''.toString() +
                ", linkUrl='" + linkUrl + '\''.toString() +
                '}'.toString()
    }
}
