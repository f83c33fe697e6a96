package com.zalrimex.repository.preference;

/**
 * A named key-value store; a get returns def when the key holds nothing.
 */
public interface ISharedPreferences {

    String get(String key, String def);

    int get(String key, int def);

    long get(String key, long def);

    boolean get(String key, boolean def);

    void put(String key, String value);

    void put(String key, int value);

    void put(String key, long value);

    void put(String key, boolean value);

    void remove(String key);
}
