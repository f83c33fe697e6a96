/*
 * Holds one page of list data with a hasMore flag and nextCb.
 */
package cn.mivonia.tapeapp.bean

import com.zalrimex.repository.network.BaseResponse

data class BaseListDataResp<T> constructor(
    val data: List<T>,
    val hasMore: Boolean,
    val nextCb: String
): BaseResponse()
