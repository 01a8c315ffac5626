package app.ui.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// continuation of BringIntoViewRequester.bringIntoView
public final class CollectContinuation extends ContinuationImpl {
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

    public CollectContinuation(androidx.compose.foundation.relocation.BringIntoViewRequester cachedNode, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cachedNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption for bringIntoView.
        label |= 0x80000000;
        return owner.bringIntoView(null, this);
    }
}
