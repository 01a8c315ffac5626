/*
 * Launches a TripDeleteOrSaveAction coroutine in the TripViewModel's viewModelScope, handing it
 * the captured onDone callback. invoke returns right after the launch and does not wait for the
 * work to finish.
 */
package app.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLauncher implements Function0 {
    public final int kind;

    public final TripViewModel viewModel;
    public final Function0 onDone;

    public ViewModelLauncher(TripViewModel viewModelIn, Function0 onDoneIn, int kind) {
        this.kind = kind;
        this.viewModel = viewModelIn;
        this.onDone = onDoneIn;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the action with mode 0, and any other kind uses mode 1.
        switch (this.kind) {
            case 0: {
                Function0 onDoneIn = this.onDone;
                // A null onDone throws here, so no coroutine is launched.
                Intrinsics.checkNotNullParameter(onDoneIn, "onDone");
                TripViewModel besideThis = this.viewModel;
                // With CoroutineStart.DEFAULT the coroutine is scheduled at once. It is cancelled
                // along with viewModelScope when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(besideThis), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripDeleteOrSaveAction(besideThis, onDoneIn, 0));
                break;
            }
            default: {
                Function0 onDoneIn = this.onDone;
                Intrinsics.checkNotNullParameter(onDoneIn, "onDone");
                TripViewModel besideThis = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(besideThis), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripDeleteOrSaveAction(besideThis, onDoneIn, 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
