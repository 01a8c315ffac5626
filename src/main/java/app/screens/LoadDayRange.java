/*
 * Suspend function of arity 3 that pairs the DayRange of a PeriodChoice with the nullable Long
 * anchor passed alongside it, unchanged. It never suspends, so the first invokeSuspend call
 * returns the Pair.
 */
package app.screens;

import com.veldevan.data.DayRange;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoadDayRange extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PeriodChoice source;
    public Long anchor;

    @Override
    public final Object invoke(Object choice, Object anchor, Object continuation) {
        // A fresh instance per call holds that call's arguments and continuation.
        LoadDayRange inside = new LoadDayRange(3, (Continuation) continuation);
        inside.source = (PeriodChoice) choice;
        inside.anchor = (Long) anchor;
        return inside.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PeriodChoice choice = source;
        Long anchor = this.anchor;
        // invoke passes Unit, so this check passes.
        ResultKt.throwOnFailure(result);
        DayRange range = choice.toDayRange();
        return new Pair(range, anchor);
    }

    public LoadDayRange(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
