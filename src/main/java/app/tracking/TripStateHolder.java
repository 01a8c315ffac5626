/*
 * Keeps a single flow of LiveTripState: mutableState and tripState are the same object, starting
 * from the all-defaults state built with mask 255. reset puts that default back; since StateFlow
 * skips a value equal to its current one, resetting a state that is already default notifies no
 * collectors.
 */
package app.tracking;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TripStateHolder {
    public static final MutableStateFlow mutableState;
    public static final MutableStateFlow tripState;

    static {
        MutableStateFlow initial = StateFlowKt.MutableStateFlow(new LiveTripState(0L, 0L, false, false, 255));
        mutableState = initial;
        tripState = initial;
    }

    public static final MutableStateFlow getTripState() {
        return tripState;
    }

    public static final void reset() {
        mutableState.setValue(new LiveTripState(0L, 0L, false, false, 255));
    }
}
