package com.veldevan.data;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation suspend and may return COROUTINE_SUSPENDED instead of their
 * result.
 */
public interface PurposeDao {
    Flow all();

    Object allNow(Continuation continuation);

    Object count(Continuation continuation);

    Object byId(long id, Continuation continuation);

    Object insert(com.veldevan.data.Purpose purpose, Continuation continuation);

    Object update(com.veldevan.data.Purpose purpose, Continuation continuation);

    Object delete(com.veldevan.data.Purpose purpose, Continuation continuation);
}
