/*
 * Fills a LazyColumn from the screen's states. Each row in both list branches gets a key and
 * content-type callback that close over the same list instance the item count was taken from, so
 * count and lookups cannot drift apart within one call. Trip rows are built by TripListItem, which
 * receives the view model, both purpose ids, the selection and the two row dialog states. Group
 * rows are built by ItemListContent from the group list alone.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.tracking.LiveTripState;
import app.support.ValueMapper;
import app.tracking.TrackingEventHandler;

import java.util.List;

/**
 * Builds the lazy list body: an optional live-trip card first, then either trips or trip groups,
 * chosen by mode. State values are read once per call to invoke, so the rows match the states as they
 * were at that moment.
 */
public final class TripListScope implements Function1 {

    public final State liveState;
    public final Context context;
    public final State mode;
    public final State trips;
    /**
     * Passed through to each trip row, together with personalPurposeId.
     */
    public final Long workPurposeId;
    public final TripsViewModel viewModel;
    public final Long personalPurposeId;
    public final State selection;
    public final Function1 onItemClick;
    /**
     * Written by trip rows, together with rowToDelete, so the screen can act on the chosen row
     * outside the list.
     */
    public final MutableState rowForPurpose;
    public final MutableState rowToDelete;
    public final State groups;

    public TripListScope(final MutableState liveState, final Context context,
                          final MutableState mode, final MutableState trips,
                          final Long workPurposeId, final TripsViewModel viewModel, final Long personalPurposeId,
                          final MutableState selection, final Function1 onItemClick,
                          final MutableState rowForPurpose, final MutableState rowToDelete,
                          final MutableState groups) {
        this.liveState = liveState;
        this.context = context;
        this.mode = mode;
        this.trips = trips;
        this.workPurposeId = workPurposeId;
        this.viewModel = viewModel;
        this.personalPurposeId = personalPurposeId;
        this.selection = selection;
        this.onItemClick = onItemClick;
        this.rowForPurpose = rowForPurpose;
        this.rowToDelete = rowToDelete;
        this.groups = groups;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyScope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");

        // The card is keyed "live", so it keeps its item state while trips above or below it
        // change.
        if (((LiveTripState) liveState.getValue()).active) {
            SummaryCardContent content =
                new SummaryCardContent(context, liveState, 0);
            lazyScope.item("live", null,
                (Function3) new ComposableLambdaImpl(1406394724, true, content));
        }

        ReportMode reportMode = (ReportMode) mode.getValue();
        // Any mode other than TRIPS, including null, takes the groups branch.
        if (reportMode == ReportMode.TRIPS) {
            // The empty-trips placeholder is suppressed while a live trip is shown. The groups
            // branch shows its placeholder regardless of the live card.
            if (((List) trips.getValue()).isEmpty()
                    && !((LiveTripState) liveState.getValue()).active) {
                // A null key makes the placeholder's identity depend on its position in the list.
                lazyScope.item(null, null,
                    (Function3) ScheduleComposables.emptyTripsItem);
            }

            List tripList = (List) trips.getValue();
            ValueMapper keyFn = new ValueMapper(16);
            int itemCount = tripList.size();
            // The key callback pairs keyFn with tripList. ListItemGetter, built on the same list,
            // supplies the content type used for reusing item compositions.
            TrackingEventHandler key = new TrackingEventHandler(6, keyFn, tripList);
            ListItemGetter contentType = new ListItemGetter(tripList, 5);
            TripListItem itemContent = new TripListItem(tripList, workPurposeId, viewModel,
                personalPurposeId, selection, onItemClick, rowForPurpose, rowToDelete);
            // Each of the itemCount rows calls the remembered TripListItem lambda with its index.
            lazyScope.items(itemCount, key, contentType,
                (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
        } else {
            if (((List) groups.getValue()).isEmpty()) {
                lazyScope.item(null, null,
                    (Function3) ScheduleComposables.emptyGroupsItem);
            }

            List groupList = (List) groups.getValue();
            ValueMapper keyFn = new ValueMapper(17);
            int itemCount = groupList.size();
            TrackingEventHandler key = new TrackingEventHandler(7, keyFn, groupList);
            ListItemGetter contentType = new ListItemGetter(groupList, 6);
            // Group rows need only the list itself; no callbacks or view model are passed.
            ItemListContent itemContent = new ItemListContent(groupList);
            lazyScope.items(itemCount, key, contentType,
                (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
        }

        return Unit.INSTANCE;
    }
}
