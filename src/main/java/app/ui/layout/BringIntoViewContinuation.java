/*
 * Holds the locals of a suspended BringIntoViewRequester.bringIntoView call in the fields below,
 * so the call can pick up where it stopped. When the awaited work finishes, invokeSuspend records
 * the result and calls bringIntoView again with this object. That call resumes at the step stored
 * in label rather than starting over.
 */
package app.ui.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// continuation of BringIntoViewRequester.bringIntoView
public final class BringIntoViewContinuation extends ContinuationImpl {
    /**
     * These fields hold bringIntoView's loop state across suspensions: the bounds, the items array,
     * the current index and the size.
     */
    public androidx.compose.ui.geometry.Rect bounds;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester owner;

    public BringIntoViewContinuation(androidx.compose.foundation.relocation.BringIntoViewRequester owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption for bringIntoView.
        label |= 0x80000000;
        return owner.bringIntoView(null, this);
    }
}
