package app.screens;

import app.tracking.TaskContinuation;

import java.util.List;
import java.util.Set;

/**
 * No-argument counterpart of TagFormCallback. tagsState holds a Set for id 0 and a TripFilter
 * otherwise, and every branch ends by setting loadingState to false.
 */
public final class TripActionHandler implements W2.a_2 {
    public final int $id;
    public final TripsViewModel owner;
    public final Z.W_2 tagsState;
    public final Z.W_2 loadingState;

    public TripActionHandler(TripsViewModel ownerArg, Z.W_2 state1, Z.W_2 state2, int id) {
        this.$id = id;
        this.owner = ownerArg;
        this.tagsState = state1;
        this.loadingState = state2;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0: {
                List list = J2.n_2.n0((Iterable) (Set) this.tagsState.getValue());
                TripsViewModel tripsViewModel = this.owner;
                h3.w_2.u(androidx.lifecycle.I_2.g(tripsViewModel), null, null, new TaskContinuation(tripsViewModel, list, null, 8), 3);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            case 1: {
                // Copy mask 12 (4 + 8) keeps the third and fourth filter fields, sets the first to
                // null and the second to false. The default branch does the same but with true.
                TripFilter copy = TripFilter.copy$default((TripFilter) this.tagsState.getValue(), null, false, null, null, 12);
                this.owner.setFilter(copy);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
            default: {
                TripFilter copy = TripFilter.copy$default((TripFilter) this.tagsState.getValue(), null, true, null, null, 12);
                this.owner.setFilter(copy);
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);
                break;
            }
        }
        return I2.q_2.a;
    }
}
