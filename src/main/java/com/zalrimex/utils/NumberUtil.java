package com.zalrimex.utils;

public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * 0 for null or non-integer text.
     */
    public static int toInt(String text) {
        return toInt(text, 0);
    }

    /**
     * def for null or non-integer text (surrounding blanks are ignored).
     */
    public static int toInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
