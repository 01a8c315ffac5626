package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportViewModel owner;

    public LoadContinuation(ReportViewModel reportViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = reportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label while keeping the lower bits, so load can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
