package app.screens;

import android.app.Application;

import com.veldevan.data.Trip;

public final class TripViewModel extends SummaryViewModel {
    public final k3.L_2 tripFlow;
    public final k3.L_2 trip;

    public TripViewModel(Application application) {
        super(application);
        X2.k_2.e(application, "app");
        // tripFlow and trip refer to the same object, which starts at null.
        k3.L_2 flow = k3.C_2.b(null);
        this.tripFlow = flow;
        this.trip = flow;
    }

    public final void updateTrip(W2.c_2 update) {
        k3.L_2 flow = this.tripFlow;
        Trip trip = (Trip) flow.getValue();
        // While no trip is set, update is never called and the value stays null.
        flow.i(trip != null ? (Trip) update.d(trip) : null);
    }
}
