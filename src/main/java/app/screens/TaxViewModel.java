package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final MutableStateFlow yearFlow = StateFlowKt.MutableStateFlow(LocalDate.now().getYear());
    /**
     * Same flow object as yearFlow, not a copy.
     */
    public final MutableStateFlow selectedYearFlow = yearFlow;
    /**
     * At first the years list holds only the current year.
     */
    public final MutableStateFlow yearsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(LocalDate.now().getYear()));
    public final MutableStateFlow selectedYearsFlow = yearsFlow;
    public final StateFlow summary;
    public final MutableStateFlow loadingFlag;
    public final MutableStateFlow isLoading;

    public TaxViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Flow yearSummaries = FlowKt.transformLatest(selectedYearFlow, new TripLoadLambda(3, this, null));
        TaskContinuation loadStep = new TaskContinuation(this, null, 6);
        // Seeded with a zeroed TaxSummary covering the current year's DayRange.
        summary = FlowKt.stateIn(FlowKt.transformLatest(yearSummaries, new TripLoadLambda(6, loadStep, null)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new TaxSummary(DayRange.Companion.forYear(LocalDate.now().getYear()), 0.0, 0.0, 0.0, 0.0, 0.0, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), 0L, 0L, CollectionsKt.emptyList(), 0, false));
        // Starts false. isLoading refers to the same flow.
        loadingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isLoading = loadingFlag;
        FlowKt.stateIn(getRepo().getRates().all(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(this, null, 5));
    }
}
