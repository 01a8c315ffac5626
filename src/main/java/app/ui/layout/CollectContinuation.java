package app.ui.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// continuation of CachedNode.collectAll
public final class CollectContinuation extends ContinuationImpl {
    /**
     * These fields hold collectAll's loop state across suspensions: the bounds, the items array,
     * the current index and the size.
     */
    public t0.c_2 bounds;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final CachedNode owner;

    public CollectContinuation(CachedNode cachedNode, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cachedNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption for collectAll.
        label |= 0x80000000;
        return owner.collectAll(null, this);
    }
}
