package com.zalrimex.utils;

import java.util.regex.Pattern;

/**
 * The link patterns LinkItem highlights: web links, and scheme links (routers such as popi://).
 */
public final class RegexUtil {

    private static final Pattern URL = Pattern.compile(
            "https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_+.~#?&/=]*)");
    private static final Pattern ROUTER = Pattern.compile(
            "[a-zA-Z]+://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\\b([-a-zA-Z0-9()@:%_+.~#?&/=]*)");

    private RegexUtil() {
    }

    public static boolean containsUrl(CharSequence text) {
        return text != null && URL.matcher(text).find();
    }

    public static boolean containsRouter(CharSequence text) {
        return text != null && ROUTER.matcher(text).find();
    }

    /**
     * The whole text is one http(s) link.
     */
    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text).matches();
    }
}
