package com.veldevan.data;

public enum TxnType {
    EXPENSE, REVENUE;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final P2.a_2 ENTRIES = Z2.a_2.k(values());

    public static P2.a_2 getEntries() {
        return ENTRIES;
    }
}
