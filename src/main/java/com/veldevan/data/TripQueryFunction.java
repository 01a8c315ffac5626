/*
 * Binds a trip DAO into a function of a SQLite connection calling one of two DAO helpers that need
 * no other argument, picked by the stored variant.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TripQueryFunction implements Function1 {
    public final int $variant;
    public final TripDao_Impl $dao;

    public TripQueryFunction(TripDao_Impl dao, int variant) {
        this.$variant = variant;
        this.$dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        int variant = this.$variant;
        TripDao_Impl dao = this.$dao;
        // Variant 0 runs the all-trips query; any other value runs the delete-all helper.
        switch (variant) {
            case 0:
                return TripDao_Impl.allTripsOnConnection(dao, (SQLiteConnection) connection);
            default:
                return TripDao_Impl.deleteAllTripsOnConnection(dao, (SQLiteConnection) connection);
        }
    }
}
