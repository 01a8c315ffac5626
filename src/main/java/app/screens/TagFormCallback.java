package app.screens;

import app.tracking.TripTagTask;

import java.util.List;
import java.util.Set;

/**
 * Three one-argument trip actions selected by $id, each ending by setting loadingState to false.
 * tagsState holds a Set in case 0 and the default branch, but a TripFilter in case 1.
 */
public final class TagFormCallback implements W2.c_2 {
    public final int $id;
    public final TripsViewModel owner;
    public final Z.W_2 tagsState;
    public final Z.W_2 loadingState;

    public TagFormCallback(TripsViewModel ownerArg, Z.W_2 state1, Z.W_2 state2, int id) {
        this.$id = id;
        this.owner = ownerArg;
        this.tagsState = state1;
        this.loadingState = state2;
    }

    @Override
    public final Object d(Object p0) {
        switch (this.$id) {
            case 0: {
                String tags = (String) p0;
                X2.k_2.e(tags, "tags");
                // The Set is turned into a List with J2.n_2.n0 before being handed to TripTagTask.
                List list = J2.n_2.n0((Iterable) (Set) this.tagsState.getValue());
                TripsViewModel tripsViewModel = this.owner;
                h3.w_2.u(androidx.lifecycle.I_2.g(tripsViewModel), null, null, new TripTagTask(tripsViewModel, list, tags, null, 8), 3);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            case 1: {
                String freeText = (String) p0;
                X2.k_2.e(freeText, "it");
                // Kotlin copy mask 7 (1 + 2 + 4) keeps the first three filter fields, so only the
                // fourth is replaced with freeText.
                TripFilter copy = TripFilter.copy$default((TripFilter) this.tagsState.getValue(), null, false, null, freeText, 7);
                this.owner.setFilter(copy);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            default: {
                Long tripId = (Long) p0;
                List list = J2.n_2.n0((Iterable) (Set) this.tagsState.getValue());
                this.owner.applyToTrips(list, tripId);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
        }
        return I2.q_2.a;
    }
}
