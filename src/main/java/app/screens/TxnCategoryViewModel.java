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

import com.veldevan.data.CategoryKind;

/**
 * categoryKind starts at EXPENSE, and categoryFlow is derived from it via ViewModelFlowLambda.
 */
public final class TxnCategoryViewModel extends SummaryViewModel {
    public final MutableStateFlow categoryOverride = StateFlowKt.MutableStateFlow(null);
    /**
     * This is the same object as categoryOverride, so writes to either are seen through both.
     */
    public final MutableStateFlow categoryOverrideView = categoryOverride;
    public final MutableStateFlow categoryKind = StateFlowKt.MutableStateFlow(CategoryKind.EXPENSE);
    public final StateFlow categoryFlow;
    public final StateFlow merchantSuggestions;

    public TxnCategoryViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Flow categories = FlowKt.transformLatest(this.categoryKind, new ViewModelFlowLambda(null, this, 1));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = k3.F_2.a(2);
        J2.v_2 initial = CollectionsKt.emptyList();
        // Both flows start empty from CollectionsKt.emptyList() and use the same k3.F_2.a(2) and the scope from
        // ViewModelKt.getViewModelScope(this).
        this.categoryFlow = FlowKt.stateIn(categories, scope, started, initial);
        this.merchantSuggestions = FlowKt.stateIn(repository.getTxns().merchantHistory(), ViewModelKt.getViewModelScope(this), k3.F_2.a(2), initial);
    }
}
