/*
 * Holds a transaction filter made of type, purpose id and period as an immutable value with
 * field-wise equality, a matching hash, a readable string and a static copy that replaces fields
 * chosen by a bit mask.
 */
package app.screens;

import com.veldevan.data.TxnType;
import kotlin.jvm.internal.Intrinsics;

public final class TxnFilter {
    /**
     * May be null; equals and hashCode both allow it.
     */
    public final TxnType type;
    public final Long purposeId;
    /**
     * equals compares it with areEqual, but hashCode calls period.hashCode() directly, so hashing
     * needs a non-null period.
     */
    public final PeriodChoice period;

    public TxnFilter(TxnType type, Long purposeId, PeriodChoice period) {
        this.type = type;
        this.purposeId = purposeId;
        this.period = period;
    }

    /**
     * Bit 1 of mask keeps filter.type, bit 2 keeps purposeId and bit 4 keeps period; a clear bit
     * takes the argument. For example, mask = 5 keeps type and period and replaces purposeId.
     */
    public static TxnFilter copy(TxnFilter filter, TxnType type, Long purposeId, PeriodChoice period, int mask) {
        TxnType newType = (mask & 1) != 0 ? filter.type : type;
        Long newPurposeId = (mask & 2) != 0 ? filter.purposeId : purposeId;
        PeriodChoice newPeriod = (mask & 4) != 0 ? filter.period : period;
        // Makes a null filter throw even when mask is 0 and none of its fields were read above.
        filter.getClass();
        return new TxnFilter(newType, newPurposeId, newPeriod);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TxnFilter)) {
                return false;
            } else {
                TxnFilter other2 = (TxnFilter) other;
                // type is compared by identity; purposeId and period go through areEqual, which
                // treats two nulls as equal.
                if (type != other2.type) {
                    return false;
                } else if (!Intrinsics.areEqual(purposeId, other2.purposeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(period, other2.period)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Combines as (h(type) * 31 + h(purposeId)) * 31 + h(period), with 0 standing in for a
        // null type or purposeId.
        result = (type == null ? 0 : type.hashCode());
        result *= 31;
        result = result + (purposeId != null ? purposeId.hashCode() : 0);
        result *= 31;
        return period.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TxnFilter(type=" + type + ", purposeId=" + purposeId + ", period=" + period + ")";
    }
}
