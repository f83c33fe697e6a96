/*
 * Pairs an optional UserInfo with an integer type code; static factories build each event kind
 * with its code, and the is...Event() methods compare the code.
 */
package cn.mivonia.tapeapp.event;

import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.tools.BaseEvent;

public class UserInfoEvent extends BaseEvent {
    /**
     * These codes overlap SalonRoomEvent's, for example 0x04 is both TYPE_QUIT_ROOM here and
     * TYPE_FINISH there, so codes only mean something within one event class.
     */
    public static final int TYPE_REFRESH = 0x02;
    public static final int TYPE_KICK_OUT_SALON = 0x03;
    public static final int TYPE_QUIT_ROOM = 0x04;
    public static final int TYPE_REMARK = 0x05;

    public UserInfo userInfo;
    /**
     * Stays 0, matching none of the TYPE_ constants, when an event is built with the implicit
     * constructor and not a factory.
     */
    public int type;

    public static UserInfoEvent refresh(UserInfo user) {

        UserInfoEvent event = new UserInfoEvent();
        event.userInfo = user;
        event.type = TYPE_REFRESH;
        return event;
    }

    public boolean isRefreshEvent() {
        return type == TYPE_REFRESH;
    }

    public static UserInfoEvent kickOut(UserInfo user) {

        UserInfoEvent event = new UserInfoEvent();
        event.userInfo = user;
        event.type = TYPE_KICK_OUT_SALON;
        return event;
    }

    public boolean isKickOutEvent() {
        return type == TYPE_KICK_OUT_SALON;
    }

    /**
     * Leaves userInfo null, so receivers of a quit-room event must not read it.
     */
    public static UserInfoEvent quitRoom(){
        UserInfoEvent event = new UserInfoEvent();
        event.type = TYPE_QUIT_ROOM;
        return event;
    }

    public boolean isQuitRoomEvent(){
        return type == TYPE_QUIT_ROOM;
    }

    public static UserInfoEvent updateRemark(UserInfo user){
        UserInfoEvent event = new UserInfoEvent();
        event.type = TYPE_REMARK;
        event.userInfo = user;
        return event;
    }

}
