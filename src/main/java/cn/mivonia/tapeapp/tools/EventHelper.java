package cn.mivonia.tapeapp.tools;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus' default instance). Subscribers mark their handlers with
 * {@code @Subscribe}.
 */
public class EventHelper {

    /**
     * Registering a subscriber that is already registered does nothing.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postEvent(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
