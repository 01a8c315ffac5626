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
 * Three one-argument trip actions selected by $id, each ending by setting loadingState to false.
 * tagsState holds a Set in case 0 and the default branch, but a TripFilter in case 1.
 */
public final class TagFormCallback implements Function1 {
    public final int $id;
    public final TripsViewModel owner;
    public final MutableState tagsState;
    public final MutableState loadingState;

    public TagFormCallback(TripsViewModel ownerArg, MutableState state1, MutableState state2, int id) {
        this.$id = id;
        this.owner = ownerArg;
        this.tagsState = state1;
        this.loadingState = state2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            case 0: {
                String tags = (String) p0;
                Intrinsics.checkNotNullParameter(tags, "tags");
                // The Set is turned into a List with CollectionsKt.toList before being handed to TripTagTask.
                List list = CollectionsKt.toList((Iterable) (Set) this.tagsState.getValue());
                TripsViewModel tripsViewModel = this.owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripTagTask(tripsViewModel, list, tags));
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            case 1: {
                String freeText = (String) p0;
                Intrinsics.checkNotNullParameter(freeText, "it");
                // Kotlin copy mask 7 (1 + 2 + 4) keeps the first three filter fields, so only the
                // fourth is replaced with freeText.
                TripFilter copy = TripFilter.copy((TripFilter) this.tagsState.getValue(), null, false, null, freeText, 7);
                this.owner.setFilter(copy);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            default: {
                Long tripId = (Long) p0;
                List list = CollectionsKt.toList((Iterable) (Set) this.tagsState.getValue());
                this.owner.assignTrips(list, tripId);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
