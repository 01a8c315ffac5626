package com.veldevan.data;

/**
 * Stores each enum by name(). valueOf throws IllegalArgumentException on an unknown string and
 * NullPointerException on null, so renaming a constant breaks stored rows.
 */
public final class Converters {
    public static final int $stable = 0;

    public final java.lang.String sourceToString(TripSource v) {
        return v.name();
    }

    public final TripSource stringToSource(java.lang.String v) {
        return TripSource.valueOf(v);
    }

    public final java.lang.String kindToString(CategoryKind v) {
        return v.name();
    }

    public final CategoryKind stringToKind(java.lang.String v) {
        return CategoryKind.valueOf(v);
    }

    public final java.lang.String txnTypeToString(TxnType v) {
        return v.name();
    }

    public final TxnType stringToTxnType(java.lang.String v) {
        return TxnType.valueOf(v);
    }

    public final java.lang.String deductionToString(DeductionClass v) {
        return v.name();
    }

    public final DeductionClass stringToDeduction(java.lang.String v) {
        return DeductionClass.valueOf(v);
    }

    public Converters() {
        super();
    }
}
