package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TxnLookupFunction implements Function1 {
    public final int $variant;
    public final long $id;
    public final String $key;
    public final long $ts;

    /**
     * Variant 1, the count by key. Only the order of id and key separates this constructor from
     * the next one, so swapping them switches the query.
     */
    public TxnLookupFunction(long id, String key, long ts) {
        this.$variant = 1;
        this.$id = id;
        this.$key = key;
        this.$ts = ts;
    }

    /**
     * Variant 0, the lookup by key.
     */
    public TxnLookupFunction(String key, long id, long ts) {
        this.$variant = 0;
        this.$key = key;
        this.$id = id;
        this.$ts = ts;
    }

    @Override
    public final Object invoke(Object connection) {
        int variant = this.$variant;
        long ts = this.$ts;
        long id = this.$id;
        String key = this.$key;
        switch (variant) {
            case 0:
                return TxnDao_Impl.txnByKeyOnConnection(key, id, ts, (SQLiteConnection) connection);
            default:
                return TxnDao_Impl.txnCountByKeyOnConnection(key, id, ts, (SQLiteConnection) connection);
        }
    }
}
