package app.screens;

/**
 * Variant 0 starts a DetailLoadCoroutine for a DetailViewModel. Variant 1 calls c on the target
 * held by a w.U0_2 receiver, passing delayMillis.
 */
public final class DelayedActionCoroutine extends O2.i_2 implements W2.e_2 {
    public final int variant;
    public final long delayMillis;
    /**
     * Not final: variant 0 sets it in its constructor, and variant 1 sets it in create after
     * construction.
     */
    public Object receiver;

    public DelayedActionCoroutine(long delayMillis, M2.c_2 continuation) {
        variant = 1;
        this.delayMillis = delayMillis;
        super(2, continuation);
    }

    /**
     * Variant 0 ignores the argument and reuses its own view model. Variant 1 stores the argument
     * as the receiver.
     */
    @Override
    public final M2.c_2 create(Object receiver, M2.c_2 continuation) {
        switch (variant) {
            case 0:
                return new DelayedActionCoroutine((DetailViewModel) this.receiver, delayMillis, continuation);
            default:
                {
                    DelayedActionCoroutine coroutine = new DelayedActionCoroutine(delayMillis, continuation);
                    coroutine.receiver = receiver;
                    return coroutine;
                }
        }
    }

    /**
     * The result of invokeSuspend is dropped, and unit is always returned.
     */
    @Override
    public final Object invoke(Object receiverArg, Object continuationArg) {
        switch (variant) {
            case 0:
                {
                    DelayedActionCoroutine coroutine =
                            (DelayedActionCoroutine) create((h3.u_2) receiverArg, (M2.c_2) continuationArg);
                    I2.q_2 unit = I2.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    DelayedActionCoroutine coroutine =
                            (DelayedActionCoroutine) create((w.U0_2) receiverArg, (M2.c_2) continuationArg);
                    I2.q_2 unit = I2.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        I2.q_2 unit = I2.q_2.a;
        long delayMillis = this.delayMillis;
        switch (variant) {
            case 0:
                {
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    DetailViewModel viewModel = (DetailViewModel) this.receiver;
                    // delayMillis is passed unchanged to the new DetailLoadCoroutine.
                    h3.w_2.u(androidx.lifecycle.I_2.g(viewModel), null, null,
                            new DetailLoadCoroutine(viewModel, delayMillis, null), 3);
                    return unit;
                }
            default:
                {
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    // The receiver must be a w.U0_2, otherwise this cast throws
                    // ClassCastException.
                    w.W0_2 target = ((w.U0_2) this.receiver).a;
                    target.c(target.k, delayMillis, 1);
                    return unit;
                }
        }
    }

    public DelayedActionCoroutine(DetailViewModel viewModel, long delayMillis, M2.c_2 continuation) {
        variant = 0;
        receiver = viewModel;
        this.delayMillis = delayMillis;
        super(2, continuation);
    }
}
