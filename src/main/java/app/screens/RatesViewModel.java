/*
 * Exposes repository data to the UI as four StateFlows, along with the repository's Prefs. Each
 * flow is converted with stateIn in the view model's scope, so collection ends when that scope is
 * cancelled. Under WhileSubscribed(5000) it also stops 5000 ms after the last subscriber leaves.
 */
package app.screens;

import android.app.Application;

import com.veldevan.data.Prefs;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class RatesViewModel extends SummaryViewModel {
    public final Prefs prefs;
    public final StateFlow rates;
    public final StateFlow windows;
    public final StateFlow reminders;
    public final StateFlow expenseCategories;

    /**
     * All four flows share the same scope source, start argument WhileSubscribed and initial value
     * CollectionsKt.emptyList().
     */
    public RatesViewModel(Application application) {
        super(application);
        // Runs after super has already received the application.
        Intrinsics.checkNotNullParameter(application, "app");
        this.prefs = getRepo().getPrefs();
        Flow allRates = getRepo().getRates().all();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // A replay expiration of Long.MAX_VALUE keeps the last value after upstream stops, so a
        // returning subscriber sees it rather than the empty list.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List initial = CollectionsKt.emptyList();
        this.rates = FlowKt.stateIn(allRates, scope, started, initial);
        this.windows = FlowKt.stateIn(getRepo().getSchedule().windows(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
        this.reminders = FlowKt.stateIn(getRepo().getSchedule().reminders(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
        // Only categories of kind "EXPENSE" are collected here.
        this.expenseCategories = FlowKt.stateIn(getRepo().getCategories().ofKind("EXPENSE"), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
    }
}
