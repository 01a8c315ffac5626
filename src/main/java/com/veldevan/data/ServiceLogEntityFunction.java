/*
 * Wraps one ServiceLog write as a Function1 that runs on a database connection. The variant fixed
 * at construction picks which static write method of ServiceDao_Impl runs.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one ServiceLog write on the given connection. Variant 0 inserts and 1 updates. Any other
 * value falls through to delete, so a bad variant deletes the log.
 */
public final class ServiceLogEntityFunction implements Function1 {
    /**
     * All three fields are set once in the constructor and read only by invoke.
     */
    public final int $variant;
    public final ServiceDao_Impl $dao;
    public final ServiceLog $log;

    public ServiceLogEntityFunction(ServiceDao_Impl dao, ServiceLog log, int variant) {
        this.$variant = variant;
        this.$dao = dao;
        this.$log = log;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // The connection argument is cast to SQLiteConnection, so any other object fails with a
        // ClassCastException before the write starts.
        switch (this.$variant) {
            case 0:
                return ServiceDao_Impl.insertLogOnConnection(this.$dao, this.$log, (SQLiteConnection) connection);
            case 1:
                return ServiceDao_Impl.updateLogOnConnection(this.$dao, this.$log, (SQLiteConnection) connection);
            default:
                return ServiceDao_Impl.deleteLogOnConnection(this.$dao, this.$log, (SQLiteConnection) connection);
        }
    }
}
