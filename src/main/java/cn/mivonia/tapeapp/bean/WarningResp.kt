/*
 * Carries a warning's title, message, integer showType, buttons defaulting to an empty list, and
 * an optional TokenInfo.
 */
package cn.mivonia.tapeapp.bean

import cn.mivonia.tapeapp.account.login.TokenInfo
import com.zalrimex.repository.network.BaseResponse

data class WarningResp constructor(
    val title: String,
    val message: String,
    /**显示类型 */
    val showType: Int,
    /** 按钮列表 */
    val buttons: List<Button> = emptyList(),
    /**jwt信息*/
    val jwtInfo: TokenInfo?
): BaseResponse()
