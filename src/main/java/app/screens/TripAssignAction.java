/*
 * Zero-argument callback that assigns one trip to a purpose by giving the store's assignTrips a
 * one-element list of the trip's id, plus the purpose id. With a null purpose id it does nothing.
 */
package app.screens;

import com.veldevan.data.TripRow;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TripAssignAction implements Function0 {
    public final int variant;
    public final Long purposeId;
    public final TripsViewModel store;
    public final TripRow trip;

    public TripAssignAction(Long purposeId, TripsViewModel store, TripRow trip, int variant) {
        this.variant = variant;
        this.purposeId = purposeId;
        this.store = store;
        this.trip = trip;
    }

    @Override
    public final Object invoke() {
        // Both variant branches run the same steps, so variant has no effect on the outcome.
        switch (variant) {
            case 0: {
                Number purposeId = this.purposeId;
                if (purposeId != null) {
                    // assignTrips takes a list, so the single id is wrapped with listOf.
                    List trips = CollectionsKt.listOf(trip.getId());
                    store.assignTrips(trips, Long.valueOf(purposeId.longValue()));
                }
                return Unit.INSTANCE;
            }
            default: {
                Number purposeId = this.purposeId;
                if (purposeId != null) {
                    List trips = CollectionsKt.listOf(trip.getId());
                    store.assignTrips(trips, Long.valueOf(purposeId.longValue()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
