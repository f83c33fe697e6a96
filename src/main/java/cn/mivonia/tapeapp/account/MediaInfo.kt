/*
 * Holds one media item's type plus its nullable cover and media URLs.
 */
package cn.mivonia.tapeapp.account

import com.zalrimex.utils.INoProguard

class MediaInfo : INoProguard{
    var type: Int = 0
    var coverUrl:String? = ""
    var mediaUrl:String? = ""
}
