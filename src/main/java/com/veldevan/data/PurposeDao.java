/*
 * Access contract for Purpose rows: all() is an observable Flow, and the other methods are
 * suspending calls that take a Continuation and return their result, such as a count, row or new
 * id, as Object.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PurposeDao {
    Flow<List<Purpose>> all();

    Object allNow(Continuation<? super List<Purpose>> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object byId(long id, Continuation<? super Purpose> continuation);

    Object insert(Purpose purpose, Continuation<? super Long> continuation);

    Object update(Purpose purpose, Continuation<? super Unit> continuation);

    Object delete(Purpose purpose, Continuation<? super Unit> continuation);
}
