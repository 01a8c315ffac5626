package app.screens;

import com.veldevan.data.Trip;
import com.veldevan.data.Txn;

import java.util.Arrays;
import java.util.Locale;

/** Fills the amount text field from the edited trip (variant 0) or transaction (variant 1). */
public final class TripAmountLabelCoroutine extends O2.i_2 implements W2.e_2 {
    public final int variant;
    public final Z.W_2 editing;
    public final Z.W_2 label;

    public TripAmountLabelCoroutine(Z.W_2 editing, Z.W_2 label, M2.c_2 continuation, int variant) {
        this.variant = variant;
        this.editing = editing;
        this.label = label;
        super(2, continuation);
    }

    /**
     * The value argument is ignored. The copy keeps editing, label and variant.
     */
    @Override
    public final M2.c_2 create(Object value, M2.c_2 continuation) {
        switch (variant) {
            case 0:
                {
                    Z.W_2 label = this.label;
                    return new TripAmountLabelCoroutine(editing, label, continuation, 0);
                }
            default:
                {
                    Z.W_2 label = this.label;
                    return new TripAmountLabelCoroutine(editing, label, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The result of invokeSuspend is dropped, and unit is always returned.
        int variant = this.variant;
        h3.u_2 scope = (h3.u_2) scopeArg;
        M2.c_2 continuation = (M2.c_2) continuationArg;
        switch (variant) {
            case 0:
                {
                    TripAmountLabelCoroutine coroutine = (TripAmountLabelCoroutine) create(scope, continuation);
                    I2.q_2 unit = I2.q_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TripAmountLabelCoroutine coroutine = (TripAmountLabelCoroutine) create(scope, continuation);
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
        // The empty default clears the label when there is no positive amount.
        String text = "";
        Z.W_2 label = this.label;
        Z.S0_2 editing = this.editing;
        switch (variant) {
            case 0:
                {
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    Trip trip = (Trip) editing.getValue();
                    // A null trip leaves the label unchanged. A trip with zero or negative miles
                    // sets it to "".
                    if (trip != null) {
                        // Example: 12.34 miles gives "12.3". Locale.US keeps the dot as the
                        // decimal separator on every device locale.
                        if (trip.getMiles() > 0.0) {
                            Locale locale = Locale.US;
                            Object[] args = new Object[1];
                            double miles = trip.getMiles();
                            args[0] = new Double(miles);
                            text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
                        }
                        label.setValue(text);
                    }
                    return unit;
                }
            default:
                {
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    Txn txn = (Txn) editing.getValue();
                    long amountCents;
                    // A null transaction counts as 0 cents, so the label is cleared. Variant 0
                    // instead leaves the label unchanged when there is no trip.
                    if (txn != null) {
                        amountCents = txn.getAmountCents();
                    } else {
                        amountCents = 0L;
                    }
                    // Example: 1999 cents gives "19.99", and 5 cents gives "0.05". Zero or
                    // negative amounts give "".
                    label.setValue(amountCents > 0L
                            ? String.format(Locale.US, "%.2f",
                            Arrays.copyOf(new Object[]{new Double(amountCents / 100.0)}, 1)) : text);
                    return unit;
                }
        }
    }
}
