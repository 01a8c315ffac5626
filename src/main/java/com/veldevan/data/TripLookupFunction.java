/*
 * Binds a trip id and its DAO into a function of a SQLite connection that either fetches or
 * removes that trip, passing the id through unchanged.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TripLookupFunction implements Function1 {
    public final int $variant;
    public final long $tripId;
    public final TripDao_Impl $dao;

    public TripLookupFunction(long tripId, TripDao_Impl dao, int variant) {
        this.$variant = variant;
        this.$tripId = tripId;
        this.$dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        // Variant 0 looks the trip up; any other value removes it.
        switch (this.$variant) {
            case 0:
                return TripDao_Impl.tripByIdOnConnection(this.$tripId, this.$dao, (SQLiteConnection) connection);
            default:
                return TripDao_Impl.removeTripByIdOnConnection(this.$tripId, this.$dao, (SQLiteConnection) connection);
        }
    }
}
