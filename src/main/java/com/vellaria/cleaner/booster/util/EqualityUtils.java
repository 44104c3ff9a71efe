package com.vellaria.cleaner.booster.util;

import java.util.Arrays;

/**
 * Null-safe equality and hashing.
 */
public final class EqualityUtils {

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
