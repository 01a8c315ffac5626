/*
 * Holds the trips screen state as flows in the view model scope. A period filter drives a
 * latest-only trip load, which is combined with the current tab, purposes and rates into one state
 * for the screen. Day selection is kept as a set that is replaced on each toggle, and trip
 * assignment runs as a launched coroutine. Each derived StateFlow starts from an empty list and
 * stays active for five seconds after its last subscriber leaves.
 */
package app.screens;

import android.app.Application;

import com.veldevan.data.Period;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TripsViewModel extends SummaryViewModel {
    public final StateFlow combinedState;
    public final MutableStateFlow currentTab = StateFlowKt.MutableStateFlow(ReportMode.TRIPS);
    public final MutableStateFlow periodFilter;
    public final MutableStateFlow periodState;
    public final StateFlow periodSummary;
    public final MutableStateFlow selectedDays;
    public final MutableStateFlow selectedDaysState;
    public final MutableStateFlow undoPurposes;
    public final MutableStateFlow undoPurposesState;
    public final StateFlow summaryFlow;
    /**
     * This is the same object as currentTab, so tab changes feed the combined state.
     */
    public final MutableStateFlow tabAlias = currentTab;

    public TripsViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Period period = Period.THIS_YEAR;
        TripFilter defaultFilter = new TripFilter(null, false, new PeriodChoice(period), "");
        this.periodFilter = StateFlowKt.MutableStateFlow(defaultFilter);
        // periodState is the same flow as periodFilter, so setFilter changes what summaryFlow
        // loads.
        this.periodState = this.periodFilter;
        this.selectedDays = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectedDaysState = this.selectedDays;
        List emptyList = CollectionsKt.emptyList();
        this.undoPurposes = StateFlowKt.MutableStateFlow(emptyList);
        this.undoPurposesState = this.undoPurposes;
        // Built from its own flow fixed at THIS_YEAR, so it does not follow setFilter.
        this.periodSummary = this.summaryFor(StateFlowKt.MutableStateFlow(new PeriodChoice(period)));
        // transformLatest cancels a load that is still running when a new filter arrives, so only
        // the newest filter's trips are emitted.
        this.summaryFlow = FlowKt.stateIn(FlowKt.transformLatest(this.periodState, new TripLoadLambda(4, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        StateFlow rates = FlowKt.stateIn(getRepo().getRates().all(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        StateFlow purposes = this.getPurposes();
        CombineLambda combiner = new CombineLambda();
        Flow[] flows = {this.summaryFlow, this.tabAlias, purposes, rates};
        // combine waits until all four flows have a value and then emits on any change; since each
        // is a StateFlow, the first result comes at once. The combiner receives the flows in the
        // order summary, tab, purposes, rates.
        this.combinedState = FlowKt.stateIn(FlowKt.combine(flows[0], flows[1], flows[2], flows[3], combiner), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
    }

    public final void assignTrips(List list, Long l) {
        // Returns at once, because loading happens in the launched coroutine, which is cancelled
        // with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TripIdCollectorKt.loadTripIdsFor(this, list, l, continuation));
    }

    public final void setFilter(TripFilter periodChoice) {
        this.periodFilter.getClass();
        // A StateFlow drops a value equal to its current one, so setting an equal filter triggers
        // no reload.
        this.periodFilter.setValue(periodChoice);
    }

    /**
     * Toggles one day in the selection. For example, from {1, 2}, toggling 2 gives {1} and
     * toggling 3 gives {1, 2, 3}, and each call publishes a new set.
     */
    public final void toggleDay(long day) {
        MutableStateFlow days = this.selectedDays;
        Object value = days.getValue();
        Set set = (Set) value;
        boolean contains = set.contains(Long.valueOf(day));
        Long boxedDay = Long.valueOf(day);
        Collection plus;
        if (contains) {
            // Copy the set without the first matching day.
            Collection linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
            int i = 0;

            Iterator it = set.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                boolean keep = true;
                // i records that the match was already dropped, so every later element is kept.
                if (i == 0 && Intrinsics.areEqual(next, boxedDay)) {
                    i = 1;
                    keep = false;
                }
                if (keep) {
                    linkedHashSet.add(next);
                }
            }
            plus = linkedHashSet;

        } else {
            // Adding goes through SetsKt.plus with the current set. Removal builds a new set rather
            // than removing from the current one.
            plus = SetsKt.plus((Set) value, boxedDay);
        }
        days.getClass();
        days.setValue(plus);
    }
}
