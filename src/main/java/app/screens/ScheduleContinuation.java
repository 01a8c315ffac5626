package app.screens;

import app.data.ScheduleSource;

public final class ScheduleContinuation extends O2.c_2 {
    public Object result;
    public int label;
    public final ScheduleSource owner;

    public ScheduleContinuation(ScheduleSource source, M2.c_2 continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label and keeps the lower bits. load is re-entered with null as
        // its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
