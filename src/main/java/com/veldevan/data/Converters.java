/*
 * Converts TripSource, CategoryKind, TxnType and DeductionClass to and from their constant names
 * using name() and valueOf. Renaming a constant therefore breaks stored strings, while reordering
 * constants does not. An unknown string throws IllegalArgumentException, and null input throws
 * NullPointerException.
 */
package com.veldevan.data;

public final class Converters {
    public static final int $stable = 0;

    public final String sourceToString(TripSource v) {
        return v.name();
    }

    public final TripSource stringToSource(String v) {
        return TripSource.valueOf(v);
    }

    public final String kindToString(CategoryKind v) {
        return v.name();
    }

    public final CategoryKind stringToKind(String v) {
        return CategoryKind.valueOf(v);
    }

    public final String txnTypeToString(TxnType v) {
        return v.name();
    }

    public final TxnType stringToTxnType(String v) {
        return TxnType.valueOf(v);
    }

    public final String deductionToString(DeductionClass v) {
        return v.name();
    }

    public final DeductionClass stringToDeduction(String v) {
        return DeductionClass.valueOf(v);
    }

    public Converters() {
        super();
    }
}
