/*
 * Starts a TxnPersist coroutine in the view model's viewModelScope and returns at once. The
 * coroutine receives the view model and onDone. Kind 0 passes true as TxnPersist's third argument
 * and every other kind passes false, and nothing else differs between the branches. Because
 * viewModelScope is used, the coroutine is cancelled if the view model is cleared.
 */
package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDoneAction implements Function0 {
    public final int kind;
    public final TxnCategoryViewModel viewModel;
    public final Function0 onDone;

    public LaunchDoneAction(TxnCategoryViewModel txnCategoryViewModel, Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = txnCategoryViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 done = this.onDone;
                // Throws on a null onDone before any coroutine is launched.
                Intrinsics.checkNotNullParameter(done, "onDone");
                // The method returns right after launch, and onDone is handed to a TxnPersist
                // with this kind instead of being called here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TxnPersist(this.viewModel, done, true));
                break;
            // Every kind other than 0 lands here and passes false to TxnPersist.
            default:
                Function0 done2 = this.onDone;
                Intrinsics.checkNotNullParameter(done2, "onDone");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TxnPersist(this.viewModel, done2, false));
                break;
        }
        return Unit.INSTANCE;
    }
}
