/*
 * Performs a dialog's confirm action on a TripsViewModel, with no input value. Id 0 starts a
 * TaskContinuation over the selected trips in viewModelScope. Id 1 and the default each copy the
 * current TripFilter and hand the copy to setFilter.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.tracking.TaskContinuation;

import java.util.List;
import java.util.Set;

/**
 * No-argument counterpart of TagFormCallback. selectionOrFilter holds a Set for id 0 and a TripFilter
 * otherwise, and every branch ends by setting dialogOpen to false.
 */
public final class TripActionHandler implements Function0 {
    public final int $id;
    public final TripsViewModel owner;
    public final MutableState selectionOrFilter;
    public final MutableState dialogOpen;

    public TripActionHandler(TripsViewModel owner, MutableState selectionOrFilter, MutableState dialogOpen, int id) {
        this.$id = id;
        this.owner = owner;
        this.selectionOrFilter = selectionOrFilter;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                // The Set is read and copied once, when invoke runs, so selections made later do
                // not reach the task.
                List list = CollectionsKt.toList((Iterable) (Set) this.selectionOrFilter.getValue());
                TripsViewModel tripsViewModel = this.owner;
                // The coroutine runs after invoke returns, so the dialog closes before the task on
                // the list finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tripsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(tripsViewModel, list, null, 8));
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                TripFilter copy = TripFilter.copy((TripFilter) this.selectionOrFilter.getValue(), null, false, null, null, 12);
                this.owner.setFilter(copy);
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
            default: {
                // Identical to id 1 except for the second copy argument, which is true here and
                // false there.
                TripFilter copy = TripFilter.copy((TripFilter) this.selectionOrFilter.getValue(), null, true, null, null, 12);
                this.owner.setFilter(copy);
                this.dialogOpen.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
