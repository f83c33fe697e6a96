package com.zalrimex.utils;

import android.graphics.Color;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" to a colour int; black when empty or unparsable.
     */
    public static int string2Color(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * "#RRGGBB" for an opaque colour, "#AARRGGBB" otherwise (upper-case hex).
     */
    public static String color2String(int color) {
        if (Color.alpha(color) == 0xFF) {
            return String.format("#%06X", color & 0xFFFFFF);
        }
        return String.format("#%08X", color);
    }
}
