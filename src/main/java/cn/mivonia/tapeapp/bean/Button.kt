/*
 * Pairs a button title with its router string.
 */
package cn.mivonia.tapeapp.bean

import com.zalrimex.utils.INoProguard

data class Button(
    val title: String,
    val router: String
): INoProguard
