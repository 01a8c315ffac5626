package app.ui.layout;

import C.p_2;

import K0.u_2;

import M0.f0_2;
import M0.k_2;
import M0.v_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import n0.o_2;

import w.w_2;

public final class MeasuredNode extends o_2 implements R0.a_2, v_2 {
    public w_2 responder;
    public boolean placed;

    // bounds from the provider, moved into this node's coordinates; null while not attached or placed
    public static final t0.c_2 relativeBounds(MeasuredNode measuredNode, f0_2 coordinates, G0.d_2 boundsProvider) {
        // Bounds are computed only when this node is attached (q) and has been placed. placed is
        // set in C and never cleared here.
        if (measuredNode.q && measuredNode.placed) {
            f0_2 ownCoordinates = k_2.s(measuredNode);
            // If the given coordinates' node is not attached, they are dropped and the result is
            // null.
            if (!coordinates.S0().q) {
                coordinates = null;
            }
            if (coordinates != null) {
                t0.c_2 bounds = (t0.c_2) boundsProvider.a();
                if (bounds != null) {
                    // The provider's bounds are moved by the offset of coordinates relative to
                    // this node. A null from the provider gives null.
                    return bounds.i(ownCoordinates.n(coordinates, false).d());
                }
            }
        }
        return null;
    }

    @Override
    public final void C(u_2 layoutCoordinates) {
        this.placed = true;
    }

    @Override
    public final Object i(f0_2 coordinates, G0.d_2 boundsProvider, ContinuationImpl continuation) {
        p_2 request = new p_2(this, coordinates, boundsProvider, 1);
        // If the coroutine suspends, the marker is returned so the caller suspends too. Otherwise
        // the result is Unit, whatever the coroutine returned.
        Object result = h3.w_2.g(new FormatDateCoroutine(this, coordinates, boundsProvider, request, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean y0() {
        // Always returns false.
        return false;
    }
}
