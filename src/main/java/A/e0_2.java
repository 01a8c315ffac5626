package A;

import M0.Y_2;
import X2.k_2;
import n0.o_2;

/**
 * Equality and hash depend only on a, so the two stay consistent.
 */
final class e0_2 extends Y_2 {

    public final d0_2 a;

    public e0_2(d0_2 a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        e0_2 other = obj instanceof e0_2 ? (e0_2) obj : null;
        if (other == null) {
            return false;
        }
        return k_2.a(this.a, other.a);
    }

    /**
     * Each call makes a new node that holds the current a.
     */
    @Override
    public final o_2 f() {
        g0_2 node = new g0_2();
        node.r = this.a;
        return node;
    }

    /**
     * Updates an existing node in place, and the node must be a g0_2.
     */
    @Override
    public final void g(o_2 node) {
        ((g0_2) node).r = this.a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
