/*
 * The save callback for editor sheets. It casts the argument to the record type chosen by kind: 0
 * MileageRate, 1 ServiceReminder, 2 WorkWindow, 3 Vehicle, and any other kind Purpose. It then
 * launches a writer coroutine in the view model's scope. selectedState is set to null in the same
 * call, without waiting for the write, so the selection clears even if the save later fails.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.veldevan.data.MileageRate;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;

public final class ItemSaveAction implements Function1 {

    public final int kind;
    /**
     * Supplies the coroutine scope. Each writer coroutine also receives it as its first captured
     * value.
     */
    public final RatesViewModel viewModel;
    /**
     * Cleared after every save, whichever kind ran.
     */
    public final MutableState selectedState;

    public ItemSaveAction(final RatesViewModel viewModel, final MutableState selectedState, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            case 0: {
                MileageRate rate = (MileageRate) argument;
                // A null argument throws here, so no coroutine is launched and the selection stays
                // as it was.
                Intrinsics.checkNotNullParameter(rate, "it");
                RatesViewModel vm = this.viewModel;
                // viewModelScope is tied to the view model, so the write is cancelled if the view
                // model is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MileageRateSaveCoroutine(1, vm, rate));
                selectedState.setValue(null);
                break;
            }
            case 1: {
                ServiceReminder reminder = (ServiceReminder) argument;
                Intrinsics.checkNotNullParameter(reminder, "it");
                RatesViewModel vm = this.viewModel;
                // The reminder is handed to ReminderWriter with the same leading 1 that every
                // other writer here receives.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderWriter(1, vm, reminder));
                selectedState.setValue(null);
                break;
            }
            case 2: {
                WorkWindow window = (WorkWindow) argument;
                Intrinsics.checkNotNullParameter(window, "it");
                RatesViewModel vm = this.viewModel;
                // Same pattern as the other kinds: launch first, then clear the selection.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkWindowWriter(1, vm, window));
                selectedState.setValue(null);
                break;
            }
            case 3: {
                Vehicle vehicle = (Vehicle) argument;
                Intrinsics.checkNotNullParameter(vehicle, "it");
                RatesViewModel vm = this.viewModel;
                // A Vehicle save runs independently of any other saves still in flight.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleWriter(1, vm, vehicle));
                selectedState.setValue(null);
                break;
            }
            default: {
                Purpose purpose = (Purpose) argument;
                Intrinsics.checkNotNullParameter(purpose, "it");
                RatesViewModel vm = this.viewModel;
                // Purpose is the fallback for every kind above 3, so an unexpected kind value ends
                // up casting the argument to Purpose.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurposeSaveCoroutine(1, vm, purpose));
                selectedState.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
