/*
 * Two transaction types, with their values cached once as EnumEntries.
 */
package com.veldevan.data;

public enum TxnType {
    EXPENSE, REVENUE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
