/*
 * Defines the transaction store: one-shot reads and writes are suspend functions that return
 * Object and take the Continuation last, while the dated listing and merchant names come back as
 * Flows. Amounts are whole cents and days are epoch days, so ranges and matches compare plain
 * numbers.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Transactions. Dates are epoch days. Methods taking a Continuation are suspend functions.
 */
public interface TxnDao {
    Object insert(Txn txn, Continuation<? super Long> continuation);

    Object update(Txn txn, Continuation<? super Unit> continuation);

    Object delete(Txn txn, Continuation<? super Unit> continuation);

    Object byId(long id, Continuation<? super Txn> continuation);

    Object byIds(List<Long> ids, Continuation<? super List<Txn>> continuation);

    /**
     * Sets one purpose on every listed id; a null purposeId clears it.
     */
    Object classify(List<Long> ids, Long purposeId, Continuation<? super Unit> continuation);

    /** Transactions dated fromDay..toDay (both included), latest first. */
    Flow<List<TxnRow>> rowsBetween(long fromDay, long toDay);

    /**
     * Sum of amountCents over fromDay..toDay, both included, whatever the type.
     */
    Object totalCentsBetween(long fromDay, long toDay, Continuation<? super Long> continuation);

    /** A stored transaction with the same merchant, amount and day, or null. */
    Object findSame(String merchant, long amountCents, long dateEpochDay, Continuation<? super Txn> continuation);

    Object countSame(String merchant, long amountCents, long dateEpochDay, Continuation<? super Integer> continuation);

    /** The latest transaction of this merchant (any case), or null. */
    Object lastFiledAs(String merchant, Continuation<? super Txn> continuation);

    /** Merchant names used so far, most recently used first. */
    Flow<List<String>> merchantHistory();
}
