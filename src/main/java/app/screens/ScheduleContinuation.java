/*
 * Continuation for a suspending SummaryLoad.invoke. On resumption it stores the result, sets the
 * top bit of label and re-enters owner.invoke with a null first argument and itself.
 */
package app.screens;

import app.summary.SummaryLoad;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SummaryLoad owner;

    public ScheduleContinuation(SummaryLoad source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
