package com.veldevan.data;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation suspend and may return COROUTINE_SUSPENDED instead of their
 * result.
 */
public interface PurposeDao {
    Flow<java.util.List<com.veldevan.data.Purpose>> all();

    Object allNow(Continuation<? super java.util.List<com.veldevan.data.Purpose>> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object byId(long id, Continuation<? super com.veldevan.data.Purpose> continuation);

    Object insert(com.veldevan.data.Purpose purpose, Continuation<? super Long> continuation);

    Object update(com.veldevan.data.Purpose purpose, Continuation<? super kotlin.Unit> continuation);

    Object delete(com.veldevan.data.Purpose purpose, Continuation<? super kotlin.Unit> continuation);
}
