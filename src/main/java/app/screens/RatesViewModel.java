package app.screens;

import android.app.Application;

import com.veldevan.data.Prefs;

public final class RatesViewModel extends SummaryViewModel {
    public final Prefs prefs;
    public final k3.y_2 rates;
    public final k3.y_2 windows;
    public final k3.y_2 reminders;
    public final k3.y_2 expenseCategories;

    /**
     * All four flows share the same scope source, start argument k3.F_2.a(2) and initial value
     * J2.v_2.d.
     */
    public RatesViewModel(Application application) {
        X2.k_2.e(application, "app");
        super(application);
        // repo is read only after super(application).
        this.prefs = repo.getPrefs();
        k3.g_2 allRates = repo.getRates().all();
        P1.a_2 scope = androidx.lifecycle.I_2.g(this);
        k3.I_2 started = k3.F_2.a(2);
        J2.v_2 initial = J2.v_2.d;
        this.rates = k3.C_2.k(allRates, scope, started, initial);
        this.windows = k3.C_2.k(repo.getSchedule().windows(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), initial);
        this.reminders = k3.C_2.k(repo.getSchedule().reminders(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), initial);
        // Only categories of kind "EXPENSE" are collected.
        this.expenseCategories = k3.C_2.k(repo.getCategories().ofKind("EXPENSE"), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), initial);
    }
}
