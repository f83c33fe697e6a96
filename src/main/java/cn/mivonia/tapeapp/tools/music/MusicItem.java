/*
 * Holds one playable song's audio and cover URLs, title and artist text, built from a link card
 * whose title and description fill the name and artist fields.
 */
package cn.mivonia.tapeapp.tools.music;

import cn.mivonia.tapeapp.linkcard.LinkCard;

import com.zalrimex.utils.INoProguard;

public class MusicItem implements INoProguard {
    public int  id;
    public String audioUrl;
    public String coverUrl;
    public String name;
    public String artists;

    /**
     * The id comes from the caller rather than the card, and the card must be non-null.
     */
    public static MusicItem create(int id, LinkCard card) {
        MusicItem item = new MusicItem();
        item.id        = id;
        item.audioUrl  = card.musicUrl;
        item.coverUrl  = card.coverUrl;
        item.name      = card.title;
        item.artists   = card.description;
        return item;
    }
}
