package app.screens;

import android.app.Application;

import com.veldevan.data.Period;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TripsViewModel extends SummaryViewModel {
    public final k3.y_2 combinedState;
    /**
     * tabAlias refers to this same flow, so it also starts at ReportMode.TRIPS.
     */
    public final k3.L_2 currentTab = k3.C_2.b(ReportMode.TRIPS);
    public final k3.L_2 periodFilter;
    public final k3.L_2 periodState;
    public final k3.y_2 periodSummary;
    public final k3.L_2 selectedDays;
    public final k3.L_2 selectedDaysState;
    public final k3.L_2 sortOrder;
    public final k3.L_2 sortOrderState;
    public final k3.y_2 summaryFlow;
    public final k3.L_2 tabAlias = currentTab;

    public TripsViewModel(Application app) {
        X2.k_2.e(app, "app");
        super(app);
        Period period = Period.THIS_YEAR;
        TripFilter defaultFilter = new TripFilter(null, false, new PeriodChoice(period), "");
        this.periodFilter = k3.C_2.b(defaultFilter);
        // periodState is the same object as periodFilter, so values set through setFilter are seen
        // through it.
        this.periodState = this.periodFilter;
        this.selectedDays = k3.C_2.b(J2.x_2.d);
        this.selectedDaysState = this.selectedDays;
        J2.v_2 emptyList = J2.v_2.d;
        this.sortOrder = k3.C_2.b(emptyList);
        this.sortOrderState = this.sortOrder;
        // Built from its own flow, fixed at Period.THIS_YEAR, so setFilter never changes this
        // summary.
        this.periodSummary = this.summaryFor(k3.C_2.b(new PeriodChoice(period)));
        // Starts as emptyList and is derived from periodState through TripLoadLambda, so it
        // follows filter changes.
        this.summaryFlow = k3.C_2.k(k3.C_2.l(this.periodState, new TripLoadLambda(null, this, 4)), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), emptyList);
        k3.y_2 rates = k3.C_2.k(repository.getRates().all(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), emptyList);
        k3.y_2 purposes = this.purposesSummary;
        CombineLambda combiner = new CombineLambda(5, null);
        // CombineLambda receives the values in this array order. Reordering the flows changes what
        // each of its parameters holds.
        k3.g_2[] flows = {this.summaryFlow, this.tabAlias, purposes, rates};
        this.combinedState = k3.C_2.k(new k3.u_2(flows, combiner), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), emptyList);
    }

    public final void assignTrips(List list, Long l) {
        // Returns before the assignment runs, because the work is launched rather than awaited.
        h3.w_2.u(androidx.lifecycle.I_2.g(this), null, null, new TripIdCollector(list, this, l, null), 3);
    }

    public final void setFilter(TripFilter periodChoice) {
        this.periodFilter.getClass();
        this.periodFilter.j((Object) null, periodChoice);
    }

    public final void toggleDay(long day) {
        k3.L_2 days = this.selectedDays;
        Object value = days.getValue();
        Set set = (Set) value;
        boolean contains = set.contains(Long.valueOf(day));
        Long boxedDay = Long.valueOf(day);
        Collection plus;
        if (contains) {
            // Copy the set without the first matching day.
            Collection linkedHashSet = new LinkedHashSet(J2.A_2.E(set.size()));
            // A set holds each day at most once, so i only stops comparing after the match. The
            // LinkedHashSet keeps the remaining days in their original order.
            int i = 0;

            Iterator it = set.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                boolean keep = true;
                if (i == 0 && X2.k_2.a(next, boxedDay)) {
                    i = 1;
                    keep = false;
                }
                if (keep) {
                    linkedHashSet.add(next);
                }
            }
            plus = linkedHashSet;

        } else {
            // Adding goes through J2.D_2.N with the current set. Removal builds a new set rather
            // than removing from the current one.
            plus = J2.D_2.N((Set) value, boxedDay);
        }
        days.getClass();
        days.j((Object) null, plus);
    }
}
