/*
 * Holds the square page layout as a list of function-area items and a list of banners, both
 * defaulting to empty.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

/**
 * 广场页面布局响应数据
 */
class GetSquareLayoutRspData : INoProguard {

    var functionArea: List<FunctionAreaItem> = emptyList()

    var bannerArea: List<BannerAreaItem> = emptyList()

    override fun toString(): String {
        return "GetSquareLayoutRspData{" +
                ", functionArea=" + functionArea +
                ", bannerArea=" + bannerArea +
                '}'
    }
}
