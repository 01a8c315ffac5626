package com.veldevan.data;

public enum TripSource {
    GPS, MANUAL, ODOMETER;

    /**
     * Built once from values(); its order follows the constants as declared.
     */
    private static final P2.a_2 ENTRIES = Z2.a_2.k(values());

    public static P2.a_2 getEntries() {
        return ENTRIES;
    }
}
