/*
 * A suspend lambda used as a combine transform for three flows. Calling it makes a fresh instance
 * from the continuation, runs its body at once and returns Unit, so each emission costs one object
 * and never suspends.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combine transform that ignores its inputs; it only signals that one of the flows emitted.
 */
public final class EmptyFlowSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Only the fourth argument, the continuation, is used. The three flow values are dropped.
        EmptyFlowSuspend emptyFlowSuspend = new EmptyFlowSuspend(4, (Continuation) p3);
        Unit unit = Unit.INSTANCE;
        emptyFlowSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only if the result carries a failure. The Unit passed from invoke always
        // falls through.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The arity is 4 to match Function4.
     */
    public EmptyFlowSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
