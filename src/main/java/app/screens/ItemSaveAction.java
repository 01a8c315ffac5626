package app.screens;

import com.veldevan.data.MileageRate;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;

/**
 * Save callback for edit sheets. kind picks the record type: 0 rate, 1 reminder, 2 work window, 3
 * vehicle, any other value purpose. The argument must be that type, or the cast throws
 * ClassCastException.
 */
public final class ItemSaveAction implements W2.c_2 {

    public final int kind;
    public final RatesViewModel viewModel;
    public final Z.W_2 selectedState;

    public ItemSaveAction(final RatesViewModel viewModel, final Z.W_2 selectedState, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public final Object d(final Object argument) {
        switch (this.kind) {
            case 0: {
                MileageRate rate = (MileageRate) argument;
                X2.k_2.e(rate, "it");
                RatesViewModel vm = this.viewModel;
                // The write is handed off without waiting. The selection is cleared right after
                // the call returns, whether or not the write has finished or succeeded.
                h3.w_2.u(androidx.lifecycle.I_2.g(vm), null, null, new MileageRateSaveCoroutine(rate, vm, null), 3);
                selectedState.setValue(null);
                break;
            }
            case 1: {
                ServiceReminder reminder = (ServiceReminder) argument;
                X2.k_2.e(reminder, "it");
                RatesViewModel vm = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(vm), null, null, new ReminderWriter(reminder, vm, null), 3);
                selectedState.setValue(null);
                break;
            }
            case 2: {
                WorkWindow window = (WorkWindow) argument;
                X2.k_2.e(window, "it");
                RatesViewModel vm = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(vm), null, null, new WorkWindowWriter(window, vm, null), 3);
                selectedState.setValue(null);
                break;
            }
            case 3: {
                Vehicle vehicle = (Vehicle) argument;
                X2.k_2.e(vehicle, "it");
                RatesViewModel vm = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(vm), null, null, new VehicleWriter(vehicle, vm, null), 3);
                selectedState.setValue(null);
                break;
            }
            default: {
                Purpose purpose = (Purpose) argument;
                X2.k_2.e(purpose, "it");
                RatesViewModel vm = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(vm), null, null, new PurposeSaveCoroutine(purpose, vm, null), 3);
                selectedState.setValue(null);
                break;
            }
        }
        return I2.q_2.a;
    }
}
