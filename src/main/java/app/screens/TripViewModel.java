/*
 * View model holding a single nullable Trip in a state flow that starts as null. tripFlow and trip
 * are the same MutableStateFlow instance, and updateTrip rewrites its value through a function
 * supplied by the caller.
 */
package app.screens;

import android.app.Application;

import com.veldevan.data.Trip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TripViewModel extends SummaryViewModel {
    public final MutableStateFlow<Trip> tripFlow;
    public final MutableStateFlow<Trip> trip;

    public TripViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        MutableStateFlow<Trip> flow = StateFlowKt.MutableStateFlow(null);
        this.tripFlow = flow;
        this.trip = flow;
    }

    /**
     * Calls update only when a trip is present, so a null value stays null. Whatever update
     * returns is stored, so returning null clears the trip.
     */
    public final void updateTrip(Function1<? super Trip, ?> update) {
        MutableStateFlow<Trip> flow = this.tripFlow;
        Trip trip = flow.getValue();
        flow.setValue(trip != null ? (Trip) update.invoke(trip) : null);
    }
}
