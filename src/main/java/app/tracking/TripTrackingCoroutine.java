/*
 * Runs one of three TripTrackingService calls as a coroutine body, chosen by kind: 0 calls
 * checkActivity, 1 calls endTrip(false), and any other value calls restartMonitoring(true). create
 * copies the service and kind into a fresh instance, invoke builds that instance and runs its body
 * once, and invokeSuspend rethrows a failed incoming result before making the call.
 */
package app.tracking;

import com.veldevan.tracking.TripTrackingService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// coroutine(s) attached to TripTrackingService; kind picks the service call that runs
public final class TripTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 have their own branch; create maps every other value to 2, which falls into the
     * same default branch.
     */
    public final int kind;
    public final TripTrackingService service;

    public TripTrackingCoroutine(TripTrackingService service, Continuation continuation, int kind) {
        // Arity 2 matches the two arguments invoke receives, the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new TripTrackingCoroutine(service, continuation, 0);
            case 1:
                return new TripTrackingCoroutine(service, continuation, 1);
            default:
                return new TripTrackingCoroutine(service, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 0:
                {
                    // A fresh instance is built for each call instead of reusing this one; its
                    // body runs at once, and Unit is returned whatever kind is.
                    TripTrackingCoroutine coroutine = (TripTrackingCoroutine) create(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    TripTrackingCoroutine coroutine = (TripTrackingCoroutine) create(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TripTrackingCoroutine coroutine = (TripTrackingCoroutine) create(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        TripTrackingService service = this.service;
        switch (kind) {
            case 0:
                {
                    // A failed result is rethrown here, so checkActivity, like the calls in the
                    // other branches, runs only after a successful resume.
                    ResultKt.throwOnFailure(result);
                    service.checkActivity();
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    service.endTrip(false);
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    service.restartMonitoring(true);
                    return unit;
                }
        }
    }
}
