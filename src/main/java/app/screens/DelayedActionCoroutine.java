package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variant 0 starts a DetailLoadCoroutine for a TripViewModel.
 */
public final class DelayedActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final long delayMillis;
    /**
     * Not final: variant 0 sets it in its constructor, and variant 1 sets it in create after
     * construction.
     */
    public Object receiver;

    public DelayedActionCoroutine(long delayMillis, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.delayMillis = delayMillis;
    }

    /**
     * Variant 0 ignores the argument and reuses its own view model. Variant 1 stores the argument
     * as the receiver.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (variant) {
            case 0:
                return new DelayedActionCoroutine((TripViewModel) this.receiver, delayMillis, continuation);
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
                            (DelayedActionCoroutine) create((CoroutineScope) receiverArg, (Continuation) continuationArg);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    DelayedActionCoroutine coroutine =
                            (DelayedActionCoroutine) create(receiverArg, (Continuation) continuationArg);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        long delayMillis = this.delayMillis;
        switch (variant) {
            case 0:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    TripViewModel viewModel = (TripViewModel) this.receiver;
                    // delayMillis is passed unchanged to the new DetailLoadCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DetailLoadCoroutine(viewModel, delayMillis));
                    return unit;
                }
            default:
                return unit;
        }
    }

    public DelayedActionCoroutine(TripViewModel viewModel, long delayMillis, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        receiver = viewModel;
        this.delayMillis = delayMillis;
    }
}
