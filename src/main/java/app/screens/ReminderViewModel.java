/*
 * A ViewModel that exposes two StateFlows built from the repository. reminderSummary re-runs
 * SummaryLoad whenever countFlow, the reminders flow or the logs flow emits. logSummary mirrors
 * all service logs. Both start as an empty list and share their upstream only while collected. The
 * constructor also launches a BackgroundTask in viewModelScope.
 */
package app.screens;

import android.app.Application;

import java.util.List;

import app.summary.SummaryLoad;
import app.tasks.BackgroundTask;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReminderViewModel extends SummaryViewModel {
    public final StateFlow logSummary;
    public final StateFlow reminderSummary;
    public final MutableStateFlow<Double> totalAmount;
    public final MutableStateFlow<Double> totalAmountState;
    public final MutableStateFlow<Integer> countFlow;

    public ReminderViewModel(Application app) {
        super(app);
        // This is set first because it is one of the combined inputs below. Setting it to a
        // different value makes combine emit again even when reminders and logs are unchanged.
        this.countFlow = StateFlowKt.MutableStateFlow(0);

        Flow reminderFlow = getRepo().getSchedule().reminders();
        Flow logsFlow = getRepo().getService().allLogs();
        EmptyFlowSuspend combineTransform = new EmptyFlowSuspend(4, null);

        Flow[] arrayOfFlow = new Flow[]{countFlow, reminderFlow, logsFlow};
        // combine waits until all three flows have emitted once, then emits on any change. The
        // transform drops the values, so the emission is only a trigger.
        Flow combined = FlowKt.combine(arrayOfFlow[0], arrayOfFlow[1], arrayOfFlow[2], combineTransform);
        SummaryLoad summaryLoad = new SummaryLoad(this);
        // With flatMapLatest, a new trigger cancels the SummaryLoad flow still running from the
        // previous trigger. Only the newest load feeds reminderSummary.
        Flow latest = FlowKt.flatMapLatest(combined, summaryLoad);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Upstream collection stops 5000 ms after the last subscriber leaves. A replay expiration
        // of Long.MAX_VALUE keeps the last value cached after that.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List initial = CollectionsKt.emptyList();
        this.reminderSummary = FlowKt.stateIn(latest, viewModelScope, started, initial);
        Flow allLogs = getRepo().getService().allLogs();
        // The same empty list serves as the initial value here, so both StateFlows read as empty
        // until their sources emit.
        this.logSummary = FlowKt.stateIn(allLogs, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
        this.totalAmount = StateFlowKt.MutableStateFlow(0.0);
        // This is the same object as totalAmount, not a read-only view, so writes through either
        // name are shared.
        this.totalAmountState = totalAmount;
        // This is launched after every field is assigned, so the task sees fully built flows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(this));
    }
}
