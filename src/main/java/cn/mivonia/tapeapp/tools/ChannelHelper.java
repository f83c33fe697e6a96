package cn.mivonia.tapeapp.tools;

import android.content.Context;
import android.text.TextUtils;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.utils.AppContext;

/**
 * The distribution channel of the build, set by the string resource {@code app_channel}:
 * "official", "debug", or else the name of an app market.
 */
public class ChannelHelper {

    private static final String CHANNEL_OFFICIAL = "official";
    private static final String CHANNEL_DEBUG = "debug";

    public static String getChannel() {
        return getChannel(AppContext.get());
    }

    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }

    /**
     * Debug tools, extra logs and WebView debugging are on only for the debug channel.
     */
    public static boolean canDebug() {
        return TextUtils.equals(CHANNEL_DEBUG, getChannel());
    }

    /**
     * App markets ask for explicit privacy consent; the official and debug builds do not.
     */
    public static boolean isAppMarket() {
        String channel = getChannel();
        return !TextUtils.equals(CHANNEL_OFFICIAL, channel) && !TextUtils.equals(CHANNEL_DEBUG, channel);
    }
}
