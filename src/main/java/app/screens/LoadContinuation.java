package app.screens;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ReportViewModel owner;

    public LoadContinuation(ReportViewModel reportViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = reportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label while keeping the lower bits, so findBusinessPurposeId can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findBusinessPurposeId(this);
    }
}
