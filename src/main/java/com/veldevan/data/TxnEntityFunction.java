/*
 * Binds a Txn and its DAO into a function of a SQLite connection that calls the DAO's static
 * insert, update or delete helper, returning that helper's result.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TxnEntityFunction implements Function1 {
    public final int $variant;
    public final TxnDao_Impl $dao;
    public final Txn $txn;

    public TxnEntityFunction(TxnDao_Impl dao, Txn txn, int variant) {
        this.$variant = variant;
        this.$dao = dao;
        this.$txn = txn;
    }

    @Override
    public final Object invoke(Object connection) {
        // Variant 0 inserts and 1 updates; every other value deletes.
        switch (this.$variant) {
            case 0:
                return TxnDao_Impl.insertTxnOnConnection(this.$dao, this.$txn, (SQLiteConnection) connection);
            case 1:
                return TxnDao_Impl.updateTxnOnConnection(this.$dao, this.$txn, (SQLiteConnection) connection);
            default:
                return TxnDao_Impl.deleteTxnOnConnection(this.$dao, this.$txn, (SQLiteConnection) connection);
        }
    }
}
