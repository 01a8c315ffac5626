package app.screens;

/**
 * Combine transform that ignores its inputs; it only signals that one of the flows emitted.
 */
public final class EmptyFlowSuspend extends O2.i_2 implements W2.g_2 {
    @Override
    public final Object g(Object p0, Object p1, Object p2, Object p3) {
        // A fresh instance is made per emission. Arity 4 covers the three flow values plus the
        // continuation.
        EmptyFlowSuspend emptyFlowSuspend = new EmptyFlowSuspend(4, (M2.c_2) p3);
        I2.q_2 unit = I2.q_2.a;
        emptyFlowSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2.a_2 coroutineSuspended = N2.a_2.COROUTINE_SUSPENDED;
        Z2.a_2.J(result);
        // Always Unit, so downstream learns only that something emitted.
        return I2.q_2.a;
    }

    public EmptyFlowSuspend(int arity, M2.c_2 completion) {
        super(arity, completion);
    }
}
