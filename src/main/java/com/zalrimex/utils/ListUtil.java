/*
 * Checks whether a collection is empty, treating null as empty.
 */
package com.zalrimex.utils;

import java.util.Collection;

public final class ListUtil {

    private ListUtil() {
    }

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
