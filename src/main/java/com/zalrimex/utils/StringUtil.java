package com.zalrimex.utils;

/**
 * Length by display width: a code point outside ASCII (CJK, full-width, emoji) weighs wideW,
 * any other narrowW.
 */
public final class StringUtil {

    private StringUtil() {
    }

    private static int weight(int codePoint, int wideW, int narrowW) {
        return codePoint > 0x7F ? wideW : narrowW;
    }

    public static int countString(String text, int wideW, int narrowW) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            count += weight(cp, wideW, narrowW);
            i += Character.charCount(cp);
        }
        return count;
    }

    /**
     * The longest head of text whose weight is at most max, plus suffix when anything was cut.
     * Never splits a surrogate pair.
     */
    public static String cropString(String text, int max, int wideW, int narrowW, String suffix) {
        if (text == null) {
            return "";
        }
        int count = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            count += weight(cp, wideW, narrowW);
            if (count > max) {
                return text.substring(0, i) + (suffix == null ? "" : suffix);
            }
            i += Character.charCount(cp);
        }
        return text;
    }

    /**
     * Null-safe trim ("" for null) that also strips full-width spaces (U+3000).
     */
    public static String trim(String text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        while (start < end && isBlank(text.charAt(start))) {
            start++;
        }
        while (end > start && isBlank(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isBlank(char c) {
        return c <= ' ' || c == '\u3000';
    }
}
