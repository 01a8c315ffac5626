/*
 * Access contract for favorite places: all() gives an observable Flow, and each other method is a
 * suspending call that takes a Continuation and returns its result or a suspension marker as
 * Object.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PlaceDao {
    Flow<List<FavoritePlace>> all();

    Object allNow(Continuation<? super List<FavoritePlace>> continuation);

    Object insert(FavoritePlace favoritePlace, Continuation<? super Long> continuation);

    Object update(FavoritePlace favoritePlace, Continuation<? super Unit> continuation);

    Object delete(FavoritePlace favoritePlace, Continuation<? super Unit> continuation);
}
