/*
 * Routes all JSON conversion through the single Gson instance from GsonHelper; the class overload
 * delegates to the Type overload, so both share one catch, one log call and the same null result.
 */
package com.zalrimex.utils;

import java.lang.reflect.Type;

/**
 * Gson conversions that never throw: any failure is logged and gives null.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // The cast selects the Type overload rather than recursing into this one.
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GsonHelper.get().fromJson(json, type);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            return GsonHelper.get().toJson(obj);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }
}
