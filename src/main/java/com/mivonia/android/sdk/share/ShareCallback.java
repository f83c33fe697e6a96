package com.mivonia.android.sdk.share;

/**
 * The outcome of ShareHelper.shareByChannel: result is 1 for success, -1 for error and -2 for
 * cancel; channel is the channel shared to (1 WeChat, 2 timeline, 3 Weibo, 4 QZone, 5 QQ,
 * 99 system share).
 */
public interface ShareCallback {
    void onShareResult(int result, int channel, String msg);
}
