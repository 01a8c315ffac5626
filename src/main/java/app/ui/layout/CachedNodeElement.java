package app.ui.layout;

import M0.Y_2;

import kotlin.jvm.internal.Intrinsics;

import n0.o_2;

final class CachedNodeElement extends Y_2 {
    public final CachedNode source;

    public CachedNodeElement(CachedNode source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CachedNodeElement) && Intrinsics.areEqual(this.source, ((CachedNodeElement) other).source);
    }

    @Override
    public final o_2 f() {
        // The new node points at source but is not added to source.nodes here. That happens in g.
        ScheduleComposables scheduleComposables = new ScheduleComposables();
        scheduleComposables.requester = this.source;
        return scheduleComposables;
    }

    /**
     * Moves the node from the previous requester's set to the current source. It is removed before
     * it is added, so it is never in both. A null source leaves it in neither.
     */
    @Override
    public final void g(o_2 node) {
        ScheduleComposables scheduleComposables = (ScheduleComposables) node;
        CachedNode previous = scheduleComposables.requester;
        if (previous != null) {
            previous.nodes.j(scheduleComposables);
        }
        CachedNode cachedNode = this.source;
        if (cachedNode != null) {
            cachedNode.nodes.b(scheduleComposables);
        }
        scheduleComposables.requester = cachedNode;
    }

    @Override
    public final int hashCode() {
        // The hash follows source, just as equals does.
        return this.source.hashCode();
    }
}
