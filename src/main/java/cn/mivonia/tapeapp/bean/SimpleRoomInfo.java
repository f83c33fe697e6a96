/*
 * Plain data holder for a room's id, display name and integer type.
 */
package cn.mivonia.tapeapp.bean;

import com.zalrimex.utils.INoProguard;

public class SimpleRoomInfo implements INoProguard {
    public String roomId;
    public String name;
    public int    type;
}
