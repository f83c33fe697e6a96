package com.zalrimex.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners of type T and a way to call each of them.
 */
public class TSimpleDispatcher<T> {

    /**
     * What to do with each listener when an event fires.
     */
    public interface EventFire<T> {
        void fire(T listener, Object... args);
    }

    private final List<T> mListeners = new ArrayList<>();

    public TSimpleDispatcher() {
    }

    /**
     * Adds listener once; null and repeats are ignored.
     */
    public synchronized void attachListener(T listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void detachListener(T listener) {
        mListeners.remove(listener);
    }

    /**
     * Calls fire for every listener attached now, in attach order. Listeners may attach or
     * detach during the call; that takes effect from the next event.
     */
    public void fireEvent(EventFire<T> fire, Object... args) {
        List<T> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(mListeners);
        }
        for (T listener : snapshot) {
            fire.fire(listener, args);
        }
    }
}
