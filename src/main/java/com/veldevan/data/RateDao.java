/*
 * Contract for mileage rates: all is a Flow that sends the full list again on every change, allNow
 * reads once, and insert yields the new id. The Continuation parameters make these Kotlin suspend
 * functions as seen from Java.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RateDao {
    Flow<List<MileageRate>> all();

    Object allNow(Continuation<? super List<MileageRate>> continuation);

    Object insert(MileageRate rate, Continuation<? super Long> continuation);

    Object update(MileageRate rate, Continuation<? super Unit> continuation);

    Object delete(MileageRate rate, Continuation<? super Unit> continuation);
}
