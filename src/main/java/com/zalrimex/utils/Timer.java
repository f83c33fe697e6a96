package com.zalrimex.utils;

import com.zalrimex.thread.Scheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Repeating ticks on the main thread, one timer per listener, until killTimer.
 */
public final class Timer {

    public interface TimerListener {
        /**
         * @param listener the listener itself, which the tick belongs to
         */
        void onTimer(TimerListener listener);
    }

    private static final Map<TimerListener, Runnable> TIMERS = new HashMap<>();

    private Timer() {
    }

    /**
     * First tick after periodMillis; setting a timer again for the same listener replaces it.
     */
    public static void setTimer(final long periodMillis, final TimerListener listener) {
        killTimer(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                synchronized (TIMERS) {
                    if (TIMERS.get(listener) != this) {
                        return;
                    }
                    Scheduler.post(this, periodMillis);
                }
                listener.onTimer(listener);
            }
        };
        synchronized (TIMERS) {
            TIMERS.put(listener, tick);
        }
        Scheduler.post(tick, periodMillis);
    }

    public static void killTimer(TimerListener listener) {
        Runnable tick;
        synchronized (TIMERS) {
            tick = TIMERS.remove(listener);
        }
        if (tick != null) {
            Scheduler.removeCallbacks(tick);
        }
    }
}
