/*
 * Four service states, with their values cached once as EnumEntries for getEntries.
 */
package com.veldevan.data;

public enum ServiceState {
    OK, DUE_SOON, DUE, NEVER_DONE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
