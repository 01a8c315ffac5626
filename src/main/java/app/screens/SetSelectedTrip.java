/*
 * Zero-argument callback that writes into one MutableState either the whole TripRow or its id,
 * chosen by variant.
 */
package app.screens;

import com.veldevan.data.TripRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetSelectedTrip implements Function0 {
    // 0 stores the trip itself, any other value only its id
    public final int variant;
    public final TripRow trip;
    /**
     * The state is untyped, so readers must expect the type the variant writes: a TripRow for 0,
     * the id for anything else.
     */
    public final MutableState state;

    public SetSelectedTrip(TripRow trip, MutableState state, int i) {
        this.variant = i;
        this.trip = trip;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                state.setValue(trip);
                return Unit.INSTANCE;
            default:
                state.setValue(trip.getId());
                return Unit.INSTANCE;
        }
    }
}
