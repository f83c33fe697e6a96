package cn.mivonia.tapeapp.tools.music;

import cn.mivonia.tapeapp.tools.BaseEvent;

/**
 * Asks the music player to act; TapePlayer pauses on action 5.
 */
public class MusicEvent extends BaseEvent {
    public int action;
}
