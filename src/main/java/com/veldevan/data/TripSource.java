/*
 * Three trip sources, with their values cached once as EnumEntries for getEntries.
 */
package com.veldevan.data;

public enum TripSource {
    GPS, MANUAL, ODOMETER;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
