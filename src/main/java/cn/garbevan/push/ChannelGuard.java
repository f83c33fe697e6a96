/*
 * An empty hook that PushManager calls before creating each notification channel.
 */
package cn.garbevan.push;

public final class ChannelGuard {

    public static void prepareChannel() {
    }
}
