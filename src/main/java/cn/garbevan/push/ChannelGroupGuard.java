/*
 * An empty hook that PushManager calls before creating each notification channel group.
 */
package cn.garbevan.push;

public final class ChannelGroupGuard {

    public static void prepareChannelGroup() {
    }
}
