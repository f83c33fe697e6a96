package cn.mivonia.tapeapp.router

import kotlin.jvm.JvmStatic
import cn.mivonia.tapeapp.router.FunctionBridge

object FunctionInvokeTable {
    /**
     * 退出房间
     * function://liveRoom/exitRoom
     */
    const val LIVE_ROOM_ROOM_EXIT = "function://liveRoom/exitRoom"
    @JvmStatic
    fun exitRoom(){
        FunctionBridge.call(LIVE_ROOM_ROOM_EXIT)
    }


    /**
     * 是否在房间中，在房间中，返回true
     * function://liveRoom/isInRoom
     */
    const val LIVE_ROOM_IS_IN_ROOM = "function://liveRoom/isInRoom"


    @JvmStatic
    fun isInRoom(): Boolean {
        // A null or non-Boolean result gives false, e.g. a bridge reply of "1" reads as not in the
        // room.
        return FunctionBridge.call(LIVE_ROOM_IS_IN_ROOM) as? Boolean ?: false
    }


    /**
     * 开始播放音乐
     * function://musicPlay/start
     */
    const val TAPE_MUSIC_PLAY_START = "function://musicPlay/start"

    /**
     * 停止播放音乐
     * function://musicPlay/stop
     */
    const val TAPE_MUSIC_PLAY_STOP = "function://musicPlay/stop"
    /**
     * 暂停播放音乐
     * function://musicPlay/pause
     */
    const val TAPE_MUSIC_PLAY_PAUSE = "function://musicPlay/pause"

    @JvmStatic
    fun pausePlayer(){
        FunctionBridge.call(TAPE_MUSIC_PLAY_PAUSE)
    }

    /**
     * 更新通知
     * function://musicPlay/updateNotification
     */
    const val TAPE_MUSIC_PLAY_UPDATE_NOTIFICATION = "function://musicPlay/updateNotification"

    /**
     * 是否在通话中，在通话中，返回true
     * function://im/isCalling
     */
    const val IM_IS_CALLING = "function://im/isCalling"
    @JvmStatic
    fun isCalling(): Boolean {
        // Same fallback as isInRoom: only a real Boolean true means a call is active.
        return FunctionBridge.call(IM_IS_CALLING) as? Boolean ?: false
    }


    /**
     * 开通VIP
     * function://vipPurchase
     */
    const val TAPE_VIP_PURCHASE = "function://vipPurchase"
}
