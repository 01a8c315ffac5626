/*
 * Binds a from/to pair and a trip DAO into a function of a SQLite connection that runs one of
 * three range helpers, for the trips, the distance or the count in that range.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TripRangeFunction implements Function1 {
    public final int $variant;
    public final long $from;
    public final long $to;
    public final TripDao_Impl $dao;

    public TripRangeFunction(long from, long to, TripDao_Impl dao, int variant) {
        this.$variant = variant;
        this.$from = from;
        this.$to = to;
        this.$dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        int variant = this.$variant;
        TripDao_Impl dao = this.$dao;
        long to = this.$to;
        long from = this.$from;
        // Variant 0 returns trips, 1 distance, and any other value the count; the bounds are
        // passed unchanged, so the DAO alone decides inclusivity.
        switch (variant) {
            case 0:
                return TripDao_Impl.tripsInRangeOnConnection(from, to, dao, (SQLiteConnection) connection);
            case 1:
                return TripDao_Impl.tripDistanceInRangeOnConnection(from, to, dao, (SQLiteConnection) connection);
            default:
                return TripDao_Impl.tripCountInRangeOnConnection(from, to, dao, (SQLiteConnection) connection);
        }
    }
}
