package com.veldevan.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each method taking a Continuation is a suspending call and may return COROUTINE_SUSPENDED
 * instead of its result.
 */
public interface PlaceDao {
    Flow<java.util.List<com.veldevan.data.FavoritePlace>> all();

    Object allNow(Continuation<? super java.util.List<com.veldevan.data.FavoritePlace>> continuation);

    Object insert(com.veldevan.data.FavoritePlace favoritePlace, Continuation<? super Long> continuation);

    Object update(com.veldevan.data.FavoritePlace favoritePlace, Continuation<? super Unit> continuation);

    Object delete(com.veldevan.data.FavoritePlace favoritePlace, Continuation<? super Unit> continuation);
}
