package app.tracking;

import k3.C_2;
import k3.L_2;

public abstract class TripStateHolder {
    public static final L_2 mutableState;
    public static final L_2 tripState;

    static {
        // Both fields name one state object; 255 sets every default bit, giving an inactive, empty
        // trip.
        L_2 initial = C_2.b(new LiveTripState(0L, 0L, false, false, 255));
        mutableState = initial;
        tripState = initial;
    }

    public static final L_2 getTripState() {
        return tripState;
    }

    public static final void reset() {
        L_2 state = mutableState;
        state.j(null, new LiveTripState(0L, 0L, false, false, 255));
    }
}
