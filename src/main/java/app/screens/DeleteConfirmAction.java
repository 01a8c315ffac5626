/*
 * Handles a confirmed delete. Each call starts a deletion coroutine for the single row rowId in
 * the view model's own scope, then clears pendingDelete. Variant 0 passes rowId to
 * TxnDeleteCoroutine on a ReportViewModel. Every other variant wraps rowId in a one-element list
 * for TaskContinuation on a TripsViewModel. Because launch returns at once, the deletion runs
 * after invoke has already returned Unit.
 */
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
public final class DeleteConfirmAction implements Function0 {
    /**
     * Only the constructor sets this. Variant 0 takes the report path, and every other value,
     * negative ones included, takes the trips path.
     */
    public final int variant;
    public final SummaryViewModel viewModel;
    public final long rowId;
    public final MutableState pendingDelete;

    public DeleteConfirmAction(SummaryViewModel viewModel, long rowId, MutableState pendingDelete, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.rowId = rowId;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ReportViewModel reportViewModel = (ReportViewModel) this.viewModel;
                    // rowId goes straight into TxnDeleteCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TxnDeleteCoroutine(0, rowId, reportViewModel));
                    // A deletion that later fails still leaves pendingDelete null, because nothing
                    // here restores it.
                    pendingDelete.setValue(null);
                    break;
                }
            default:
                {
                    TripsViewModel tripsViewModel = (TripsViewModel) this.viewModel;
                    // rowId is passed through CollectionsKt.listOf and handed to TaskContinuation as
                    // ids.
                    List ids = CollectionsKt.listOf(rowId);
                    // viewModelScope ties the deletion to the view model's lifetime, so the
                    // deletion is not cancelled when the screen leaves composition. The report
                    // path above launches the same way.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(tripsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TaskContinuation(tripsViewModel, ids, null, 8));
                    // Both variants clear pendingDelete right after starting their coroutine, before it has
                    // produced anything.
                    pendingDelete.setValue(null);
                    break;
                }
        }
        // The result is always Unit, so the outcome of the deletion is never reported back to the
        // caller.
        return Unit.INSTANCE;
    }
}
