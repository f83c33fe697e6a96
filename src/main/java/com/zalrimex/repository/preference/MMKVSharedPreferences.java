package com.zalrimex.repository.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.zalrimex.utils.AppContext;

/**
 * An {@link ISharedPreferences} over the MMKV store of the same name. MMKV is initialised with the
 * application context the first time a store is opened. Where MMKV's native library can't load
 * (a plain JVM host such as Robolectric), the platform SharedPreferences of the same name hold the
 * values instead.
 */
public class MMKVSharedPreferences implements ISharedPreferences {

    private static Boolean sNativeLoaded;

    private final SharedPreferences mPrefs;

    public MMKVSharedPreferences(String name) {
        synchronized (MMKVSharedPreferences.class) {
            if (sNativeLoaded == null) {
                try {
                    MMKV.initialize(AppContext.get());
                    sNativeLoaded = true;
                } catch (UnsatisfiedLinkError e) {
                    sNativeLoaded = false;
                }
            }
        }
        mPrefs = sNativeLoaded ? MMKV.mmkvWithID(name)
                : AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String get(String key, String def) {
        return mPrefs.getString(key, def);
    }

    @Override
    public int get(String key, int def) {
        return mPrefs.getInt(key, def);
    }

    @Override
    public long get(String key, long def) {
        return mPrefs.getLong(key, def);
    }

    @Override
    public boolean get(String key, boolean def) {
        return mPrefs.getBoolean(key, def);
    }

    @Override
    public void put(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public void put(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public void put(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public void put(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
