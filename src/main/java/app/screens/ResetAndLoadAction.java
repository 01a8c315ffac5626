package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.tracking.TaskContinuation;

import java.util.List;

/**
 * For variant 0, viewModel must be a ReportViewModel, and for other variants a TripsViewModel. Otherwise
 * the cast throws ClassCastException.
 */
public final class ResetAndLoadAction implements Function0 {
    public final int variant;
    public final SummaryViewModel viewModel;
    public final long reloadToken;
    public final MutableState text;

    public ResetAndLoadAction(SummaryViewModel viewModel, long reloadToken, MutableState text, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.reloadToken = reloadToken;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ReportViewModel filterState = (ReportViewModel) this.viewModel;
                    // reloadToken goes straight into TxnDeleteCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(filterState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TxnDeleteCoroutine(0, reloadToken, filterState));
                    text.setValue(null);
                    break;
                }
            default:
                {
                    TripsViewModel carStore = (TripsViewModel) this.viewModel;
                    // reloadToken is passed through CollectionsKt.listOf and handed to TaskContinuation as
                    // ids.
                    List ids = CollectionsKt.listOf(reloadToken);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(carStore), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TaskContinuation(carStore, ids, null, 8));
                    // Both variants clear text right after starting their coroutine, before it has
                    // produced anything.
                    text.setValue(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
