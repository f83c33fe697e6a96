/*
 * Reads and writes long values in a private SharedPreferences file opened with the application
 * context.
 */
package com.zalrimex.repository.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrimex.utils.AppContext;

/**
 * The Android SharedPreferences file of the given name.
 */
public class BaseSharedPreferences {

    private final SharedPreferences mPreferences;

    public BaseSharedPreferences(String name) {
        mPreferences = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long get(String key, long def) {
        return mPreferences.getLong(key, def);
    }

    public void put(String key, long value) {
        // apply() updates memory at once and writes the file in the background.
        mPreferences.edit().putLong(key, value).apply();
    }
}
