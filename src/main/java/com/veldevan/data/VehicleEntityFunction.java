/*
 * Binds a Vehicle and its DAO into a function of a SQLite connection that calls the DAO's static
 * insert, update or delete helper and returns its result, so the work can be handed to code that
 * supplies the connection.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VehicleEntityFunction implements Function1 {
    public final int $variant;
    public final VehicleDao_Impl $dao;
    public final Vehicle $vehicle;

    public VehicleEntityFunction(VehicleDao_Impl dao, Vehicle vehicle, int variant) {
        this.$variant = variant;
        this.$dao = dao;
        this.$vehicle = vehicle;
    }

    @Override
    public final Object invoke(Object connection) {
        // Variant 0 inserts, 1 updates, and any other value deletes.
        switch (this.$variant) {
            case 0:
                return VehicleDao_Impl.insertVehicleOnConnection(this.$dao, this.$vehicle, (SQLiteConnection) connection);
            case 1:
                return VehicleDao_Impl.updateVehicleOnConnection(this.$dao, this.$vehicle, (SQLiteConnection) connection);
            default:
                return VehicleDao_Impl.deleteVehicleOnConnection(this.$dao, this.$vehicle, (SQLiteConnection) connection);
        }
    }
}
