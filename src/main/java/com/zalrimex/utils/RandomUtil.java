package com.zalrimex.utils;

import java.util.Random;

public final class RandomUtil {

    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /**
     * Any int, negative ones included.
     */
    public static int getRandInt() {
        return RANDOM.nextInt();
    }

    /**
     * 0 (inclusive) to bound (exclusive).
     */
    public static int getRandInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
