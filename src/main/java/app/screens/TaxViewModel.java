package app.screens;

import android.app.Application;

import app.tracking.TaskContinuation;

import com.veldevan.data.DayRange;
import com.veldevan.data.TaxSummary;

import java.time.LocalDate;

public final class TaxViewModel extends SummaryViewModel {
    /**
     * Starts at the current year from LocalDate.now(), which uses the system clock and default
     * time zone.
     */
    public final k3.L_2 yearFlow = k3.C_2.b(LocalDate.now().getYear());
    /**
     * Same flow object as yearFlow, not a copy.
     */
    public final k3.L_2 selectedYearFlow = yearFlow;
    /**
     * At first the years list holds only the current year.
     */
    public final k3.L_2 yearsFlow = k3.C_2.b(p2.r_2.G(LocalDate.now().getYear()));
    public final k3.L_2 selectedYearsFlow = yearsFlow;
    public final k3.y_2 summary;
    public final k3.L_2 loadingFlag;
    public final k3.L_2 isLoading;

    public TaxViewModel(Application app) {
        X2.k_2.e(app, "app");
        super(app);
        l3.k_2 yearSummaries = k3.C_2.l(selectedYearFlow, new SummaryFlowStep(null, this, 3));
        TaskContinuation loadStep = new TaskContinuation(this, null, 6);
        int sharingDefault = k3.n_2.a;
        // Seeded with a zeroed TaxSummary covering the current year's DayRange.
        summary = k3.C_2.k(k3.C_2.l(yearSummaries, new SummaryFlowStep(loadStep, null)),
                androidx.lifecycle.I_2.g(this), k3.F_2.a(2),
                new TaxSummary(DayRange.Companion.forYear(LocalDate.now().getYear()), 0.0, 0.0, 0.0, 0.0, 0.0, null,
                null, 0L, 0L, null, 0, false, 8190, null));
        // Starts false. isLoading refers to the same flow.
        loadingFlag = k3.C_2.b(Boolean.FALSE);
        isLoading = loadingFlag;
        k3.C_2.k(repo.getRates().all(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), J2.v_2.d);
        h3.w_2.u(androidx.lifecycle.I_2.g(this), null, null, new TaskContinuation(this, null, 5), 3);
    }
}
