package app.support;

import alignment.AlignmentValue;

import checks.Intrinsics;

/**
 * Holds one alignment; equality and hashing depend only on horizontal.
 */
public final class HorizontalCrossAxisAlignment {
    public final AlignmentValue horizontal;

    public HorizontalCrossAxisAlignment(AlignmentValue alignmentValue) {
        this.horizontal = alignmentValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        return Intrinsics.areEqual(this.horizontal, horizontalCrossAxisAlignment.horizontal);
    }

    @Override
    public final int hashCode() {
        // Hashes only the float inside horizontal, and a null horizontal throws
        // NullPointerException here even though equals accepts it.
        return Float.hashCode(this.horizontal.value);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
