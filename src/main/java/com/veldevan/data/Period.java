/*
 * Defines the selectable time periods, each carrying a display label; getEntries returns a Kotlin
 * entries list built once from values(), so it follows declaration order.
 */
package com.veldevan.data;

import kotlin.enums.EnumEntries;

public enum Period {
    TODAY("Today"),
    THIS_WEEK("This week"),
    THIS_MONTH("This month"),
    THIS_YEAR("This year"),
    LAST_WEEK("Last week"),
    LAST_MONTH("Last month"),
    LAST_YEAR("Last year"),
    CUSTOM("Custom");

    private static final EnumEntries<Period> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    Period(String label) {
        this.label = label;
    }

    public static EnumEntries<Period> getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
