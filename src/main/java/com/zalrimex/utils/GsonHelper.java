package com.zalrimex.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance shared by the app.
 */
public final class GsonHelper {

    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static Gson get() {
        return GSON;
    }
}
