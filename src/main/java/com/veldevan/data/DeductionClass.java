/*
 * Deduction classes a record can carry; getEntries returns a cached, read-only list of the five
 * constants in declaration order.
 */
package com.veldevan.data;

import kotlin.enums.EnumEntries;

public enum DeductionClass {
    BUSINESS, MEDICAL, CHARITY, MOVING, PERSONAL;

    private static final EnumEntries<DeductionClass> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeductionClass> getEntries() {
        return $ENTRIES;
    }
}
