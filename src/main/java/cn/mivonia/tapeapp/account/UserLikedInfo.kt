/*
 * Extends UserInfo with the user's media items, which start as an empty list.
 */
package cn.mivonia.tapeapp.account

class UserLikedInfo : UserInfo() {

    var mediaList:List<MediaInfo> = listOf()
}
