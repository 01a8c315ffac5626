package app.screens;

public final class SyncContinuation extends O2.c_2 {
    public Object result;
    public int label;
    public final FilterLambda owner;

    public SyncContinuation(FilterLambda filterLambda, M2.c_2 continuation) {
        super(continuation);
        this.owner = filterLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label and keeps the lower bits. filter is re-entered with null
        // as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.filter(null, this);
    }
}
