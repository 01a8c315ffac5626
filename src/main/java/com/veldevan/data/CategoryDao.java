package com.veldevan.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are Kotlin suspend functions and must be called from a coroutine.
 * ofKind takes none.
 */
public interface CategoryDao {
    java.lang.Object count(Continuation<? super java.lang.Integer> $completion);

    java.lang.Object allNow(Continuation<? super java.util.List<Category>> $completion);

    Flow<java.util.List<Category>> ofKind(java.lang.String kind);

    java.lang.Object insert(Category c, Continuation<? super Unit> $completion);

    java.lang.Object update(Category c, Continuation<? super Unit> $completion);

    java.lang.Object delete(Category c, Continuation<? super Unit> $completion);
}
