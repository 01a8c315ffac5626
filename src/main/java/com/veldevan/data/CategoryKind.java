/*
 * Kinds a category can have; getEntries returns a cached, read-only list of the three constants in
 * declaration order.
 */
package com.veldevan.data;

import kotlin.enums.EnumEntries;

/** An item can be BOTH. */
public enum CategoryKind {
    EXPENSE,
    REVENUE,
    BOTH;

    private static final EnumEntries<CategoryKind> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CategoryKind> getEntries() {
        return $ENTRIES;
    }
}
