/*
 * Carries an integer type code for salon room events; exitRoom() builds one with TYPE_EXIT_ROOM
 * and isExitRoom() tests the current code against it.
 */
package cn.mivonia.tapeapp.event;

import cn.mivonia.tapeapp.tools.BaseEvent;

/**
 * The events for salon room
 */
public class SalonRoomEvent extends BaseEvent {
    public static final int TYPE_FINISH = 0x04;
    public static final int TYPE_EXIT_ROOM = 0x05;

    /**
     * mType is public and mutable, so isExitRoom() reflects whatever value it holds when called.
     */
    public int mType;
    public SalonRoomEvent(int type) {
        super();
        mType = type;
    }

    public static SalonRoomEvent exitRoom(){
        return new SalonRoomEvent(TYPE_EXIT_ROOM);
    }

    public boolean isExitRoom(){
        return TYPE_EXIT_ROOM == mType;
    }
}
