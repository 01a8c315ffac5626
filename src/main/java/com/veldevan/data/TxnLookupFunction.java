/*
 * Captures a merchant, an amount in cents and an epoch day as a lookup key and, given a SQLite
 * connection, calls the DAO helper for either the transaction with that key or the count of
 * matching ones. Unlike the other connection functions it holds no DAO, since both helpers are
 * static and take only the key and the connection.
 */
package com.veldevan.data;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TxnLookupFunction implements Function1 {
    public final int $variant;
    public final long $amountCents;
    public final String $merchant;
    public final long $dateEpochDay;

    /**
     * Variant 1, the count by key. Only the order of amountCents and merchant separates this
     * constructor from the next one, so swapping them switches the query.
     */
    public TxnLookupFunction(long amountCents, String merchant, long dateEpochDay) {
        this.$variant = 1;
        this.$amountCents = amountCents;
        this.$merchant = merchant;
        this.$dateEpochDay = dateEpochDay;
    }

    /**
     * Variant 0, the fetch by key; the constructor above explains why argument order matters.
     */
    public TxnLookupFunction(String merchant, long amountCents, long dateEpochDay) {
        this.$variant = 0;
        this.$merchant = merchant;
        this.$amountCents = amountCents;
        this.$dateEpochDay = dateEpochDay;
    }

    @Override
    public final Object invoke(Object connection) {
        int variant = this.$variant;
        long dateEpochDay = this.$dateEpochDay;
        long amountCents = this.$amountCents;
        String merchant = this.$merchant;
        switch (variant) {
            case 0:
                return TxnDao_Impl.txnByKeyOnConnection(merchant, amountCents, dateEpochDay, (SQLiteConnection) connection);
            default:
                return TxnDao_Impl.txnCountByKeyOnConnection(merchant, amountCents, dateEpochDay, (SQLiteConnection) connection);
        }
    }
}
