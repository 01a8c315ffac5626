/*
 * Suspend lambda that, when run, writes a text version of an edited value into label without ever
 * suspending. invoke builds a fresh copy through create, bound to the given continuation, and runs
 * its body once. The body reads editing, which holds a Trip in variant 0 and a Txn in variant 1.
 * The two variants treat an empty value differently: a null trip leaves label untouched, while a
 * null transaction clears it to an empty string.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.veldevan.data.Trip;
import com.veldevan.data.Txn;

import java.util.Arrays;
import java.util.Locale;

/** Fills the amount text field from the edited trip (variant 0) or transaction (variant 1). */
public final class TripAmountLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableState editing;
    public final MutableState label;

    public TripAmountLabelCoroutine(MutableState editing, MutableState label, Continuation continuation, int variant) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.editing = editing;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    MutableState label = this.label;
                    return new TripAmountLabelCoroutine(editing, label, continuation, 0);
                }
            default:
                {
                    MutableState label = this.label;
                    return new TripAmountLabelCoroutine(editing, label, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                {
                    TripAmountLabelCoroutine coroutine = (TripAmountLabelCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The body finishes in this call, so its return value is dropped and Unit is
                    // returned.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TripAmountLabelCoroutine coroutine = (TripAmountLabelCoroutine) create(scope, continuation);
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
        // Empty string is written whenever the amount is zero or negative.
        String text = "";
        MutableState label = this.label;
        State editing = this.editing;
        switch (variant) {
            case 0:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Trip trip = (Trip) editing.getValue();
                    if (trip != null) {
                        // Miles of 0 or less keep text empty; 12.34 miles becomes "12.3".
                        if (trip.getMiles() > 0.0) {
                            // Locale.US keeps the decimal separator a period whatever the device
                            // locale.
                            Locale locale = Locale.US;
                            Object[] args = new Object[1];
                            double miles = trip.getMiles();
                            args[0] = new Double(miles);
                            text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
                        }
                        // Written even when miles are 0 or less, clearing an earlier value.
                        label.setValue(text);
                    }
                    return unit;
                }
            default:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Txn txn = (Txn) editing.getValue();
                    long amountCents;
                    // A null transaction counts as 0 cents, so the label is cleared below.
                    if (txn != null) {
                        amountCents = txn.getAmountCents();
                    } else {
                        amountCents = 0L;
                    }
                    // Cents are divided by 100.0 and shown with two decimals: 1234 gives "12.34",
                    // 5 gives "0.05", and 0 or less gives an empty string.
                    label.setValue(amountCents > 0L
                            ? String.format(Locale.US, "%.2f",
                            Arrays.copyOf(new Object[]{new Double(amountCents / 100.0)}, 1)) : text);
                    return unit;
                }
        }
    }
}
