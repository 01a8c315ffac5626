package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume value and step label for FilterLambda.emit.
 */
public final class StateContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FilterLambda lambda;

    public StateContinuation(FilterLambda lambda, Continuation continuation) {
        super(continuation);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit is re-entered; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return lambda.emit(null, this);
    }
}
