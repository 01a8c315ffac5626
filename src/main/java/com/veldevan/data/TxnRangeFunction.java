/*
 * Binds a from/to pair and a transaction DAO into a function of a SQLite connection that runs
 * either the range listing helper or the range total helper, picked by the stored variant.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TxnRangeFunction implements Function1 {
    public final int $variant;
    public final long $from;
    public final long $to;
    public final TxnDao_Impl $dao;

    public TxnRangeFunction(long from, long to, TxnDao_Impl dao, int variant) {
        this.$variant = variant;
        this.$from = from;
        this.$to = to;
        this.$dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        int variant = this.$variant;
        TxnDao_Impl dao = this.$dao;
        long to = this.$to;
        long from = this.$from;
        // Variant 0 lists transactions in range; any other value returns the total, with the
        // bounds passed unchanged.
        switch (variant) {
            case 0:
                return TxnDao_Impl.txnsInRangeOnConnection(from, to, dao, (SQLiteConnection) connection);
            default:
                return TxnDao_Impl.txnTotalInRangeOnConnection(from, to, dao, (SQLiteConnection) connection);
        }
    }
}
