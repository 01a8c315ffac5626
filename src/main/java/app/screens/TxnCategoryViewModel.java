/*
 * Adds transaction category state to SummaryViewModel. categoryKind drives which category list
 * categoryFlow holds, and merchantSuggestions mirrors the repository's merchant history. Both
 * lists are StateFlows shared in the view model's scope.
 */
package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;
import java.util.List;

import com.veldevan.data.CategoryKind;

/**
 * categoryKind starts at EXPENSE, and categoryFlow is derived from it via TripLoadLambda 1.
 */
public final class TxnCategoryViewModel extends SummaryViewModel {
    public final MutableStateFlow<com.veldevan.data.Txn> categoryOverride = StateFlowKt.MutableStateFlow(null);
    /**
     * Refers to the same MutableStateFlow as categoryOverride, not a read-only copy, so a write
     * through either name is seen by both.
     */
    public final MutableStateFlow categoryOverrideView = categoryOverride;
    public final MutableStateFlow categoryKind = StateFlowKt.MutableStateFlow(CategoryKind.EXPENSE);
    public final StateFlow categoryFlow;
    public final StateFlow merchantSuggestions;

    public TxnCategoryViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // transformLatest cancels the block still running for the previous kind whenever
        // categoryKind emits, so only the latest kind's results reach categoryFlow.
        Flow categories = FlowKt.transformLatest(this.categoryKind, new TripLoadLambda(1, this, null));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Upstream keeps running for 5000 ms after the last collector leaves, and the replayed
        // value never expires.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List initial = CollectionsKt.emptyList();
        // Both flows start empty from CollectionsKt.emptyList() and use the same SharingStarted and the scope from
        // ViewModelKt.getViewModelScope(this).
        this.categoryFlow = FlowKt.stateIn(categories, scope, started, initial);
        this.merchantSuggestions = FlowKt.stateIn(getRepo().getTxns().merchantHistory(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
    }
}
