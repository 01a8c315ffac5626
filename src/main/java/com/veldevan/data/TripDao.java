/*
 * Declares trip storage: suspend writes and lookups with explicit Continuation parameters, counts
 * and mileage for a time range, and flows that Repo reads for summaries and tag lists.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Trips. Times are epoch milliseconds. Methods taking a Continuation are suspend functions.
 */
public interface TripDao {
    Object insert(Trip trip, Continuation<? super Long> continuation);

    Object update(Trip trip, Continuation<? super Unit> continuation);

    Object delete(Trip trip, Continuation<? super Unit> continuation);

    /**
     * Resolves to null when no trip has the id.
     */
    Object byId(long id, Continuation<? super Trip> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

    /**
     * One placeholder is built per id, so the list size sets the length of the SQL.
     */
    Object byIds(List<Long> ids, Continuation<? super List<Trip>> continuation);

    Object deleteIds(List<Long> ids, Continuation<? super Unit> continuation);

    Object allNow(Continuation<? super List<Trip>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /** Sets (or clears, with null) the purpose of the trips with these ids. */
    Object classify(List<Long> ids, Long purposeId, Continuation<? super Unit> continuation);

    /** Trips that start between the two instants (both included), latest first. */
    Flow<List<TripRow>> rowsBetween(long fromMillis, long toMillis);

    /**
     * Both take the same inclusive bounds as rowsBetween. Miles resolve to 0.0 rather than null
     * when no trip falls in the range.
     */
    Object milesBetween(long fromMillis, long toMillis, Continuation<? super Double> continuation);

    Object countBetween(long fromMillis, long toMillis, Continuation<? super Integer> continuation);

    Flow<Integer> unclassifiedCount();

    /** The distinct tags column values (comma-separated lists). */
    Flow<List<String>> tagLists();
}
