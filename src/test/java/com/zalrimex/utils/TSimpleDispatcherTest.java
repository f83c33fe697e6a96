package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TSimpleDispatcherTest {

    @Test
    public void firesAttachedListenersOnceEachAndSkipsDetachedOnes() {
        TSimpleDispatcher<StringBuilder> dispatcher = new TSimpleDispatcher<>();
        StringBuilder a = new StringBuilder();
        StringBuilder b = new StringBuilder();
        dispatcher.attachListener(a);
        dispatcher.attachListener(a);
        dispatcher.attachListener(b);
        dispatcher.detachListener(b);

        List<Object> seen = new ArrayList<>();
        dispatcher.fireEvent((listener, args) -> {
            listener.append(args[0]);
            seen.add(listener);
        }, "x");

        assertEquals("x", a.toString());
        assertEquals("", b.toString());
        assertEquals(1, seen.size());
    }
}
