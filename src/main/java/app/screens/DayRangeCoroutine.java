/*
 * Suspend lambda that takes four list arguments plus a continuation and completes with the
 * DayRange it was built with, ignoring the lists. invoke makes a fresh instance bound to the given
 * continuation and runs its body once with Unit.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import com.veldevan.data.DayRange;

import java.util.List;

public final class DayRangeCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final DayRange range;

    public DayRangeCoroutine(DayRange range, Continuation continuation) {
        // Arity 5 counts the four values and the continuation.
        super(5, continuation);
        this.range = range;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuationArg) {
        List firstList = (List) first;
        List secondList = (List) second;
        List thirdList = (List) third;
        List fourthList = (List) fourth;
        Continuation continuation = (Continuation) continuationArg;
        return new DayRangeCoroutine(range, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if result holds a failure; otherwise range is returned without suspending.
        ResultKt.throwOnFailure(result);
        return range;
    }
}
