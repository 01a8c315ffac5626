/*
 * Immutable value object for one labelled group: equals compares all four fields, hashCode is
 * built from the same fields, and toString prints each of them.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class TripGroup {
    public final String label;
    public final double miles;
    public final double deduction;
    public final int count;

    public TripGroup(String label, double miles, double deduction, int count) {
        // A null label throws NullPointerException here, which lets hashCode call label.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.miles = miles;
        this.deduction = deduction;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TripGroup)) return false;
        TripGroup o = (TripGroup) obj;
        if (!Intrinsics.areEqual(this.label, o.label)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // Double.hashCode follows the same rule, so equal groups hash alike.
        if (Double.compare(this.miles, o.miles) != 0) return false;
        if (Double.compare(this.deduction, o.deduction) != 0) return false;
        return this.count == o.count;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        result = Double.hashCode(this.miles) + result * 31;
        result = Double.hashCode(this.deduction) + result * 31;
        return Integer.hashCode(this.count) + result;
    }

    @Override
    public final String toString() {
        return "TripGroup(label=" + this.label + ", miles=" + this.miles + ", deduction=" + this.deduction + ", count=" + this.count + ")";
    }
}
