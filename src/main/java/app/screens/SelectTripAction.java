/*
 * Tap handler for a trip row: with nothing selected it passes the trip's id to onSelect, otherwise
 * it hands the id to the store's toggleDay.
 */
package app.screens;

import androidx.compose.runtime.State;
import com.veldevan.data.TripRow;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectTripAction implements Function0 {
    public final TripsViewModel store;
    public final TripRow trip;
    public final Function1 onSelect;
    /**
     * Read at tap time through getValue, so the handler follows selection changes made after it
     * was built; the value must be a Collection.
     */
    public final State selection;

    public SelectTripAction(TripsViewModel store, TripRow trip, Function1 onSelect, State selection) {
        this.store = store;
        this.trip = trip;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // While a selection is active, a tap toggles the trip instead of opening it
        if (((Collection) selection.getValue()).isEmpty()) {
            onSelect.invoke(trip.getId());
        } else {
            store.toggleDay(trip.getId());
        }
        return Unit.INSTANCE;
    }
}
