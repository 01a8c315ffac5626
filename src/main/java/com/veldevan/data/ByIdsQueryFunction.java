/*
 * Lets a database call run a by-ids read on whatever connection it is handed. The query text and
 * arguments are captured when the object is built, and invoke sends them to the trip or the
 * transaction reader according to the variant.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a prepared query with its argument list. Variant 0 reads trips by ids, and any other
 * variant reads Txn rows. No dao instance is needed for either.
 */
public final class ByIdsQueryFunction implements Function1 {
    public final int $variant;
    public final String $query;
    public final List $args;

    public ByIdsQueryFunction(String query, List args, int variant) {
        this.$variant = variant;
        this.$query = query;
        this.$args = args;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.$variant) {
            case 0:
                // The connection must be a SQLiteConnection; anything else fails the cast.
                return TripDao_Impl.tripsByIdsOnConnection(this.$query, this.$args, (SQLiteConnection) connection);
            default:
                return TxnDao_Impl.txnsByIdsOnConnection(this.$query, this.$args, (SQLiteConnection) connection);
        }
    }
}
