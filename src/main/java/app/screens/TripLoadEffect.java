/*
 * Acts as the coroutine body a LaunchedEffect runs to load a trip: invoke builds a fresh copy
 * through create and runs invokeSuspend on it once. In variant 0, that launches
 * DetailLoadCoroutine in the TripViewModel's viewModelScope with the same tripId and returns at
 * once. Because the child belongs to the view model scope and not to the effect, the load keeps
 * going when the effect is cancelled.
 */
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
public final class TripLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Either 0 or 1, fixed by which constructor ran; TripScreen builds variant 0.
     */
    public final int variant;
    /**
     * Copied into every coroutine that create makes, so each run uses the id the effect was built
     * with.
     */
    public final long tripId;
    /**
     * Not final: variant 0 sets it in its constructor, and variant 1 sets it in create after
     * construction.
     */
    public Object receiver;

    /**
     * Builds variant 1; its receiver stays null until create assigns it.
     */
    public TripLoadEffect(long tripId, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.tripId = tripId;
    }

    /**
     * Variant 0 ignores the argument and reuses its own view model. Variant 1 stores the argument
     * as the receiver.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // create runs once per invoke, so each start works on a new object and never on the
        // instance the effect holds.
        switch (variant) {
            case 0:
                return new TripLoadEffect((TripViewModel) this.receiver, tripId, continuation);
            default:
                {
                    TripLoadEffect coroutine = new TripLoadEffect(tripId, continuation);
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
                    // The caller supplies a CoroutineScope as the receiver; any other argument
                    // would fail this cast.
                    TripLoadEffect coroutine =
                            (TripLoadEffect) create((CoroutineScope) receiverArg, (Continuation) continuationArg);
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend gets Unit as the prior result and runs straight through, since
                    // variant 0 never suspends.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TripLoadEffect coroutine =
                            (TripLoadEffect) create(receiverArg, (Continuation) continuationArg);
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
        long tripId = this.tripId;
        switch (variant) {
            case 0:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // Rethrows only if the result carries a failure; the Unit passed in from
                    // invoke does not.
                    ResultKt.throwOnFailure(result);
                    // Only the variant 0 constructor sets receiver, and create copies it over, so
                    // this cast holds on every path into case 0.
                    TripViewModel viewModel = (TripViewModel) this.receiver;
                    // tripId is passed unchanged to the new DetailLoadCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DetailLoadCoroutine(viewModel, tripId));
                    // Returns as soon as the child is scheduled; EmptyCoroutineContext and
                    // CoroutineStart.DEFAULT run it in the view model scope's own context.
                    return unit;
                }
            default:
                return unit;
        }
    }

    /**
     * Builds variant 0, the only constructor that sets receiver before create runs.
     */
    public TripLoadEffect(TripViewModel viewModel, long tripId, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        receiver = viewModel;
        this.tripId = tripId;
    }
}
