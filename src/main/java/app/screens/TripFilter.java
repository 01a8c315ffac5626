/*
 * An immutable trip filter made of an optional purpose id, an unclassified-only flag, a period and
 * a place query. It is compared by value across all four fields. Changes go through the static
 * copy, which builds a new instance and can keep any field from the source.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class TripFilter {
    public final Long purposeId;
    public final boolean unclassifiedOnly;
    public final PeriodChoice period;
    public final String placeQuery;

    public TripFilter(Long purposeId, boolean unclassifiedOnly, PeriodChoice period, String placeQuery) {
        super();
        this.purposeId = purposeId;
        this.unclassifiedOnly = unclassifiedOnly;
        this.period = period;
        this.placeQuery = placeQuery;
    }

    /**
     * Copies the filter; every bit set in {@code mask} keeps the source's value for that field.
     */
    public static TripFilter copy(TripFilter source, Long purposeId, boolean unclassifiedOnly, PeriodChoice period, String placeQuery, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps the source's purposeId and period and takes the
        // passed unclassifiedOnly and placeQuery. Mask 0 uses only the passed arguments.
        if ((mask & 1) != 0) {
            purposeId = source.purposeId;
        }

        if ((mask & 2) != 0) {
            unclassifiedOnly = source.unclassifiedOnly;
        }

        if ((mask & 4) != 0) {
            period = source.period;
        }

        if ((mask & 8) != 0) {
            placeQuery = source.placeQuery;
        }

        return new TripFilter(purposeId, unclassifiedOnly, period, placeQuery);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripFilter)) {
            return false;
        }
        TripFilter that = (TripFilter) other;
        // areEqual is null-safe, so two null purpose ids count as equal.
        if (!Intrinsics.areEqual(this.purposeId, that.purposeId)) {
            return false;
        }
        if (this.unclassifiedOnly != that.unclassifiedOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeQuery, that.placeQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long purposeId = this.purposeId;
        // A null purposeId hashes as 0. Each step multiplies by 31, so all four fields affect the
        // result in order.
        int result = ((purposeId == null ? 0 : purposeId.hashCode()) * 31 + Boolean.hashCode(this.unclassifiedOnly)) * 31;
        // period and placeQuery are dereferenced without a null check, so hashing a filter with
        // either one null throws.
        int withPeriod = (this.period.hashCode() + result) * 31;
        return this.placeQuery.hashCode() + withPeriod;
    }

    @Override
    public final String toString() {
        return "TripFilter(purposeId=" + this.purposeId + ", unclassifiedOnly=" + this.unclassifiedOnly + ", period=" + this.period + ", placeQuery=" + this.placeQuery + ")";
    }
}
