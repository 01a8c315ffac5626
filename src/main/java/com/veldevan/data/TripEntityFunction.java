/*
 * Binds a Trip and its DAO into a function of a SQLite connection, dispatching to the DAO's static
 * insert, update or delete helper by the variant set at construction.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TripEntityFunction implements Function1 {
    public final int $variant;
    public final TripDao_Impl $dao;
    public final Trip $trip;

    public TripEntityFunction(TripDao_Impl dao, Trip trip, int variant) {
        this.$variant = variant;
        this.$dao = dao;
        this.$trip = trip;
    }

    @Override
    public final Object invoke(Object connection) {
        // Variant 0 inserts and 1 updates; every other value, 2 or -1 alike, deletes.
        switch (this.$variant) {
            case 0:
                return TripDao_Impl.insertTripOnConnection(this.$dao, this.$trip, (SQLiteConnection) connection);
            case 1:
                return TripDao_Impl.updateTripOnConnection(this.$dao, this.$trip, (SQLiteConnection) connection);
            default:
                return TripDao_Impl.deleteTripOnConnection(this.$dao, this.$trip, (SQLiteConnection) connection);
        }
    }
}
