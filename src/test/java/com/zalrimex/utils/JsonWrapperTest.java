package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonWrapperTest {

    @Test
    public void missingOrNullKeysGiveTheDefaults() {
        JsonWrapper json = new JsonWrapper("{\"name\":\"tape\",\"gone\":null}");

        assertEquals("tape", json.getString("name", "x"));
        assertEquals("x", json.getString("gone", "x"));
        assertEquals("x", json.getString("absent", "x"));
        assertEquals(7, json.getInt("absent", 7));
        assertEquals(8L, json.getLong("absent", 8L));
        assertEquals(0.5f, json.getFloat("absent", 0.5f), 0f);
        assertFalse(json.getBoolean("absent", false));
        assertNull(json.getObject("absent"));
        assertEquals("{}", json.getObject("absent", "{}"));
    }
}
