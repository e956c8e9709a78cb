/*
 * Null-safe emptiness checks for strings and lists: null counts as empty, but a string of only
 * spaces does not.
 */
package com.fenmevik.component.commonsdk.utils;

import java.util.List;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
