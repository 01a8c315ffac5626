/*
 * Wraps a fixed DayRange as a four-argument suspend function: each call ignores its three value
 * arguments and resolves straight to the range given at construction, without suspending.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import com.veldevan.data.DayRange;

public final class DayRangeSource extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final DayRange range;

    public DayRangeSource(DayRange range, Continuation continuation) {
        super(4, continuation);
        this.range = range;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // A fresh instance is built for each call so that each run is tied to the caller's
        // continuation, and Unit is passed as the resume result.
        return new DayRangeSource(this.range, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return this.range;
    }
}
