/*
 * Data-access contract for Category rows: suspend functions to count, list all rows once, insert,
 * update and delete, plus a Flow of lists filtered by a kind string.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CategoryDao {
    Object count(Continuation<? super Integer> $completion);

    Object allNow(Continuation<? super List<Category>> $completion);

    Flow<List<Category>> ofKind(String kind);

    Object insert(Category category, Continuation<? super Unit> $completion);

    Object update(Category category, Continuation<? super Unit> $completion);

    Object delete(Category category, Continuation<? super Unit> $completion);
}
