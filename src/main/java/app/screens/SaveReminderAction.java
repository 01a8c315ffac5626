/*
 * Saves a service log from the log form: it reads the reminder of the status being marked done,
 * starts a coroutine that records the log, and closes the form.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceStatus;

public final class SaveReminderAction implements Function5 {
    public final ReminderViewModel viewModel;
    public final MutableState doneStatus;
    public final MutableState logFormOpen;

    public SaveReminderAction(ReminderViewModel viewModel, MutableState doneStatus, MutableState logFormOpen) {
        this.viewModel = viewModel;
        this.doneStatus = doneStatus;
        this.logFormOpen = logFormOpen;
    }

    @Override // Function5
    public final Object invoke(Object titleArg, Object odometerArg, Object dateArg, Object notesArg, Object vehicleIdArg) {
        String title = (String) titleArg;
        // odometer and date are unboxed, so a null there throws; vehicleId stays a boxed Long and
        // may be null.
        double odometer = (Double) odometerArg;
        long date = (Long) dateArg;
        String notes = (String) notesArg;
        Long vehicleId = (Long) vehicleIdArg;
        ServiceStatus value = (ServiceStatus) this.doneStatus.getValue();
        // reminder is null when no status is being marked done, and is then passed on as null.
        ServiceReminder reminder = value != null ? value.getReminder() : null;
        ReminderViewModel viewModel = this.viewModel;
        // The task is started in the view model's scope. The states below are reset at once,
        // without waiting for it to finish. Note that vehicleId is passed before title.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordServiceLog(viewModel, reminder, vehicleId, title, odometer, date, notes));
        // doneStatus is cleared only after its reminder was read above; clearing it first would
        // pass a null reminder.
        this.doneStatus.setValue(null);
        this.logFormOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
