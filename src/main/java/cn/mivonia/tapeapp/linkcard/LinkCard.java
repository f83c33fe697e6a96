/*
 * Holds a link preview card parsed from JSON. getJumpUrl picks what a tap opens, preferring music
 * playback, then jumpUrl, then originalUrl. getMusicCover strips the query string from some cover
 * URLs.
 */
package cn.mivonia.tapeapp.linkcard;

import android.net.Uri;
import android.text.TextUtils;

import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.JsonUtil;

public class LinkCard implements INoProguard {
    public String comeFrom;
    public String description;
    public int id;
    public String originalUrl;
    public String title;
    public String coverUrl;
    public String jumpUrl;
    public String musicUrl;
    public String musicId;

    public String getJumpUrl() {
        if (!TextUtils.isEmpty(this.musicUrl)) {
            // The whole card is serialized to JSON and URL-encoded into one query parameter, so
            // the player route gets every field, not just musicUrl.
            return "popi://playMusic?musicData=" + Uri.encode(JsonUtil.toJson(this));
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            return jumpUrl;
        }
        return originalUrl;
    }

    public String getMusicCover() {
        // This applies only to covers whose URL has the matched host and a query, such as
        // "host/a.jpg?x=1" giving "host/a.jpg".
        if (coverUrl.contains("music.126.net") && coverUrl.contains("?")) {
            return coverUrl.substring(0, coverUrl.indexOf("?"));
        }
        return coverUrl;
    }
}
