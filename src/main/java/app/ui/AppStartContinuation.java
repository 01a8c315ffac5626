/*
 * Carries the state of a suspended runStartup call between its steps. On resume, invokeSuspend
 * stores the incoming result and re-enters runStartup with this object as its continuation.
 */
package app.ui;

import com.veldevan.VeldeVanApp;
import com.veldevan.data.Repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspended state between steps of VeldeVanApp.runStartup. It passes itself back as the
 * continuation.
 */
public final class AppStartContinuation extends ContinuationImpl {
    public Repo L$0;
    public long J$0;
    public Object result;
    public int label;
    public final VeldeVanApp this$0;

    public AppStartContinuation(VeldeVanApp app, ContinuationImpl completion) {
        super(completion);
        this$0 = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering and leaves the lower bits as they are.
        label |= 0x80000000;
        return VeldeVanApp.runStartup(this$0, null, this);
    }
}
