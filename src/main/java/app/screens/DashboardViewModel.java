/*
 * Exposes the dashboard's state as Kotlin flows: two period selections, each passed to summaryFor
 * from the superclass, a nullable id selection, the auto-detect preference mirrored in a state
 * flow, and the shared trip state from TripStateHolder. The unclassified trip count and the loaded
 * triple are shared with stateIn in the view-model scope. setAutoDetect stores the preference
 * first and then updates the flow.
 */
package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.Triple;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import com.veldevan.data.Period;

import app.tracking.TripStateHolder;

/**
 * Holds the dashboard's period states: today, this calendar year and a home period that starts
 * empty, together with the auto-detect switch and the unclassified trip count.
 */
public final class DashboardViewModel extends SummaryViewModel {
    public final MutableStateFlow todayState = StateFlowKt.MutableStateFlow(new PeriodChoice(Period.TODAY));
    /**
     * An alias of todayState, not a copy, so a write through either name is seen by both. The same
     * holds for each pair below.
     */
    public final MutableStateFlow selectedPeriod = todayState;
    public final MutableStateFlow yearState = StateFlowKt.MutableStateFlow(new PeriodChoice(Period.THIS_YEAR));
    public final MutableStateFlow comparedPeriod = yearState;
    public final MutableStateFlow noneState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectedId = noneState;
    /**
     * The preference is read only once, at construction, so later changes reach this flow only
     * through setAutoDetect.
     */
    public final MutableStateFlow autoDetectState = StateFlowKt.MutableStateFlow(getRepo().getPrefs().getAutoDetect());
    public final MutableStateFlow autoDetect = this.autoDetectState;
    public final MutableStateFlow emptyState = TripStateHolder.tripState;
    public final StateFlow todayFlow = summaryFor(selectedPeriod);
    public final StateFlow unclassifiedFlow;
    public final StateFlow combinedFlow;

    public DashboardViewModel(Application app) {
        super(app);
        summaryFor(comparedPeriod);
        // Emits 0 until the repository's count flow first emits, and stays shared for 5000 ms
        // after the last collector leaves.
        unclassifiedFlow = FlowKt.stateIn(getRepo().getTrips().unclassifiedCount(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        LoadDayRange transform = new LoadDayRange(3, null);
        Long zero = 0L;
        // The year and home-period selections combined, then mapped by the loader
        combinedFlow = FlowKt.stateIn(FlowKt.transformLatest(FlowKt.combine(comparedPeriod, selectedId, transform), new TripLoadLambda(2, this, null)), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new Triple(zero, zero, zero));
    }

    public final void setAutoDetect(boolean on) {
        this.getRepo().getPrefs().setAutoDetect(on);
        this.autoDetectState.setValue(Boolean.valueOf(on));
    }
}
