package app.screens;

import android.app.Application;

import com.veldevan.data.Period;

import session.SharedState;

/**
 * Holds the dashboard's period states: today, this calendar year and a home period that starts
 * empty, together with the auto-detect switch and the unclassified trip count.
 */
public final class DashboardViewModel extends BaseViewModel {
    public final k3.L_2 todayState = k3.C_2.b(new PeriodSelection(Period.TODAY));
    public final k3.L_2 today = todayState;
    public final k3.L_2 yearState = k3.C_2.b(new PeriodSelection(Period.THIS_YEAR));
    public final k3.L_2 year = yearState;
    public final k3.L_2 noneState = k3.C_2.b(null);
    public final k3.L_2 none = noneState;
    public final k3.L_2 autoDetectState = k3.C_2.b(repository.getPrefs().getAutoDetect());
    public final k3.L_2 autoDetect = this.autoDetectState;
    public final k3.L_2 emptyState = SharedState.current;
    public final k3.y_2 todayFlow = observe(today);
    public final k3.y_2 unclassifiedFlow;
    public final k3.y_2 combinedFlow;

    public DashboardViewModel(Application app) {
        super(app);
        observe(year);
        // Unclassified trip count from the repository, shared with a starting value of 0.
        unclassifiedFlow = k3.C_2.k(repository.getTrips().unclassifiedCount(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), 0);
        PeriodPairTransform transform = new PeriodPairTransform(3, null);
        // One boxed zero fills all three slots of the combined flow's starting triple.
        Long zero = 0L;
        // The year and home-period selections combined, then mapped by the loader
        combinedFlow = k3.C_2.k(k3.C_2.l(new V1.k_2(year, none, transform), new DashboardLoader(null, this, 2)), androidx.lifecycle.I_2.g(this),
                k3.F_2.a(2), new I2.o_2(zero, zero, zero));
    }

    /**
     * Writes the stored preference first and then the in-memory state, so both hold the same value
     * after the call.
     */
    public final void setAutoDetect(boolean on) {
        this.repository.getPrefs().setAutoDetect(on);
        Boolean value = on;
        k3.L_2 state = this.autoDetectState;
        state.j(null, value);
    }
}
