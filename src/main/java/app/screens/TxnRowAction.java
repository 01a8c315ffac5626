/*
 * Row action that launches a TxnRowIdSync coroutine in the captured CoroutineScope with the given
 * view model and TxnRow. It passes 0 for kind 0 and 1 for any other kind. The launched Job is not
 * kept, so its lifetime follows the scope.
 */
package app.screens;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.veldevan.data.TxnRow;

public final class TxnRowAction implements Function0 {
    public final int kind;
    /**
     * Supplied by the caller. Cancelling it cancels any sync that this action has started.
     */
    public final CoroutineScope scope;
    public final ReportViewModel viewModel;
    public final TxnRow row;

    public TxnRowAction(CoroutineScope scope, ReportViewModel reportViewModel, TxnRow txnRow, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = reportViewModel;
        this.row = txnRow;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // TxnRowIdSync gets this action's kind and runs in the captured scope, and invoke()
                // returns without waiting on it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TxnRowIdSync(this.viewModel, this.row, 0));
                return Unit.INSTANCE;
            // Every kind other than 0 passes 1, so kinds 2 and up behave like kind 1.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TxnRowIdSync(this.viewModel, this.row, 1));
                return Unit.INSTANCE;
        }
    }
}
