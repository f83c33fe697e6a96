package com.zalrimex.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A forgiving view of a JSON object or array (org.json underneath). Reads never throw: a missing
 * key, a JSON null or a value of the wrong type gives the default. Text that parses as neither
 * an object nor an array gives an empty object.
 */
public class JsonWrapper {

    private JSONObject mObject;
    private JSONArray mArray;

    public JsonWrapper(String json) {
        String text = json == null ? "" : json.trim();
        try {
            if (text.startsWith("[")) {
                mArray = new JSONArray(text);
            } else {
                mObject = new JSONObject(text);
            }
        } catch (JSONException e) {
            LogUtil.w("bad json: " + json);
            mArray = null;
            mObject = new JSONObject();
        }
    }

    private JsonWrapper(JSONObject object) {
        mObject = object;
    }

    private JsonWrapper(JSONArray array) {
        mArray = array;
    }

    private boolean hasValue(String key) {
        return mObject != null && key != null && !mObject.isNull(key);
    }

    public String getString(String key, String def) {
        return hasValue(key) ? mObject.optString(key, def) : def;
    }

    public int getInt(String key, int def) {
        return hasValue(key) ? mObject.optInt(key, def) : def;
    }

    public long getLong(String key, long def) {
        return hasValue(key) ? mObject.optLong(key, def) : def;
    }

    public float getFloat(String key, float def) {
        return hasValue(key) ? (float) mObject.optDouble(key, def) : def;
    }

    public boolean getBoolean(String key, boolean def) {
        return hasValue(key) ? mObject.optBoolean(key, def) : def;
    }

    /**
     * The nested object or array under key, or null when there is none.
     */
    public JsonWrapper getObject(String key) {
        return hasValue(key) ? wrap(mObject.opt(key)) : null;
    }

    /**
     * The object or array at index of a wrapped array, or null.
     */
    public JsonWrapper getObject(int index) {
        return mArray == null ? null : wrap(mArray.opt(index));
    }

    /**
     * The raw value under key (a JSONObject, JSONArray, String, Number or Boolean), or defJson
     * when the key is missing or null. toString() of either is JSON text for objects.
     */
    public Object getObject(String key, String defJson) {
        return hasValue(key) ? mObject.opt(key) : defJson;
    }

    /**
     * Element count of an array, key count of an object.
     */
    public int getLength() {
        return mArray != null ? mArray.length() : mObject.length();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * A JsonWrapper value is stored as its JSON, not as a string.
     */
    public void put(String key, Object value) {
        if (mObject == null) {
            return;
        }
        if (value instanceof JsonWrapper) {
            JsonWrapper wrapper = (JsonWrapper) value;
            value = wrapper.mArray != null ? wrapper.mArray : wrapper.mObject;
        }
        try {
            mObject.put(key, value);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static JsonWrapper wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonWrapper((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonWrapper((JSONArray) value);
        }
        return null;
    }

    @Override
    public String toString() {
        return mArray != null ? mArray.toString() : mObject.toString();
    }
}
