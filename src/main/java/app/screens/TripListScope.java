package app.screens;

import android.content.Context;

import app.tracking.LiveTripState;
import app.tracking.TrackingEventHandler;

import java.util.List;

/**
 * Builds the lazy list body: an optional live-trip card first, then either trips or work windows,
 * chosen by mode. State values are read once per call to d, so the rows match the states as they
 * were at that moment.
 */
public final class TripListScope implements W2.c_2 {

    public final Z.S0_2 liveState;
    public final Context context;
    public final Z.S0_2 mode;
    public final Z.S0_2 trips;
    public final Long vehicleId;
    public final TripsViewModel tripRates;
    public final Long reminderId;
    public final Z.S0_2 purposes;
    public final W2.c_2 onItemClick;
    public final Z.W_2 vehicles;
    public final Z.W_2 reminders;
    public final Z.S0_2 windows;

    public TripListScope(final Z.W_2 liveState, final Context context,
                          final Z.W_2 mode, final Z.W_2 trips,
                          final Long vehicleId, final TripsViewModel tripRates, final Long reminderId,
                          final Z.W_2 purposes, final W2.c_2 onItemClick,
                          final Z.W_2 vehicles, final Z.W_2 reminders,
                          final Z.W_2 windows) {
        this.liveState = liveState;
        this.context = context;
        this.mode = mode;
        this.trips = trips;
        this.vehicleId = vehicleId;
        this.tripRates = tripRates;
        this.reminderId = reminderId;
        this.purposes = purposes;
        this.onItemClick = onItemClick;
        this.vehicles = vehicles;
        this.reminders = reminders;
        this.windows = windows;
    }

    @Override
    public final Object d(Object receiver) {
        C.k_2 lazyScope = (C.k_2) receiver;
        X2.k_2.e(lazyScope, "$this$LazyColumn");

        // The live card, keyed "live", is added only while the live trip is active and always sits
        // above every other row.
        if (((LiveTripState) liveState.getValue()).active) {
            SummaryCardContent content =
                new SummaryCardContent(context, liveState, 0);
            C.k_2.p(lazyScope, "live",
                new h0.e_2(content, true, 1406394724), 2);
        }

        ReportMode reportMode = (ReportMode) mode.getValue();
        if (reportMode == ReportMode.TRIPS) {
            // The empty-trips placeholder needs both no trips and no active live trip, so an
            // "empty" message never shows under a running trip's card.
            if (((List) trips.getValue()).isEmpty()
                    && !((LiveTripState) liveState.getValue()).active) {
                C.k_2.p(lazyScope, null,
                    ScheduleComposables.emptyTripsItem, 3);
            }

            // Rows are still added when the list is empty, with an item count of zero.
            List tripList = (List) trips.getValue();
            A.B0_2 keyFn = new A.B0_2(16);
            int itemCount = tripList.size();
            TrackingEventHandler key = new TrackingEventHandler(6, keyFn, tripList);
            ListItemGetter contentType = new ListItemGetter(tripList, 5);
            TripListItem itemContent = new TripListItem(tripList, vehicleId, tripRates,
                reminderId, purposes, onItemClick, vehicles, reminders);
            lazyScope.q(itemCount, key, contentType,
                new h0.e_2(itemContent, true, 802480018));
        } else {
            // Unlike the trips branch, this placeholder ignores the live trip and can show
            // directly under the live card.
            if (((List) windows.getValue()).isEmpty()) {
                C.k_2.p(lazyScope, null,
                    ScheduleComposables.emptyWindowsItem, 3);
            }

            List windowList = (List) windows.getValue();
            A.B0_2 keyFn = new A.B0_2(17);
            int itemCount = windowList.size();
            TrackingEventHandler key = new TrackingEventHandler(7, keyFn, windowList);
            ListItemGetter contentType = new ListItemGetter(windowList, 6);
            ItemListContent itemContent = new ItemListContent(windowList);
            lazyScope.q(itemCount, key, contentType,
                new h0.e_2(itemContent, true, 802480018));
        }

        return I2.q_2.a;
    }
}
