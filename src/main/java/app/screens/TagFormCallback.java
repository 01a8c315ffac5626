/*
 * Applies a dialog's one result to a TripsViewModel and then closes the dialog. Id 0 starts a
 * TripTagTask in the view model's coroutine scope with the selected trips and the entered tags. Id
 * 1 copies the current filter with the new free text and passes the copy to setFilter. The default
 * hands the selected trips and a Long to assignTrips.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.tracking.TripTagTask;

import java.util.List;
import java.util.Set;

/**
 * Three one-argument trip actions selected by $id, each ending by setting dialogOpen to false.
 * selectionOrFilter holds a Set in case 0 and the default branch, but a TripFilter in case 1.
 */
public final class TagFormCallback implements Function1 {
    public final int $id;
    public final TripsViewModel owner;
    /**
     * Only read, with getValue at call time, and never written by this class.
     */
    public final MutableState selectionOrFilter;
    public final MutableState dialogOpen;

    public TagFormCallback(TripsViewModel owner, MutableState selectionOrFilter, MutableState dialogOpen, int id) {
        this.$id = id;
        this.owner = owner;
        this.selectionOrFilter = selectionOrFilter;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            case 0: {
                String tags = (String) p0;
                Intrinsics.checkNotNullParameter(tags, "tags");
                // The Set is turned into a List with CollectionsKt.toList before being handed to TripTagTask.
                List list = CollectionsKt.toList((Iterable) (Set) this.selectionOrFilter.getValue());
                TripsViewModel tripsViewModel = this.owner;
                // launch returns at once, so dialogOpen turns false before the tagging finishes;
                // the job belongs to viewModelScope and stops if that scope is cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripTagTask(tripsViewModel, list, tags));
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                String freeText = (String) p0;
                Intrinsics.checkNotNullParameter(freeText, "it");
                TripFilter copy = TripFilter.copy((TripFilter) this.selectionOrFilter.getValue(), null, false, null, freeText, 7);
                this.owner.setFilter(copy);
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
            default: {
                Long tripId = (Long) p0;
                // The selection is copied at the moment of the call, so later changes to the Set
                // do not alter the list given to assignTrips.
                List list = CollectionsKt.toList((Iterable) (Set) this.selectionOrFilter.getValue());
                this.owner.assignTrips(list, tripId);
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
