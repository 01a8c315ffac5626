package com.veldevan.data;

public enum ServiceState {
    OK, DUE_SOON, DUE, NEVER_DONE;

    /**
     * Built once from values() in declaration order, so reordering constants changes it.
     */
    private static final P2.a_2 ENTRIES = Z2.a_2.k(values());

    public static P2.a_2 getEntries() {
        return ENTRIES;
    }
}
