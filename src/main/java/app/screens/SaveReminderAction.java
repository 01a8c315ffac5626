package app.screens;

import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceStatus;

public final class SaveReminderAction implements W2.h_2 {
    public final ReminderViewModel viewModel;
    public final Z.W_2 reminderState;
    public final Z.W_2 savingState;

    public SaveReminderAction(ReminderViewModel viewModel, Z.W_2 reminderState, Z.W_2 savingState) {
        this.viewModel = viewModel;
        this.reminderState = reminderState;
        this.savingState = savingState;
    }

    @Override // W2.h_2
    public final Object e(Object titleArg, Object doubleArg, Object longArg, Object notesArg, Object extraArg) {
        String title = (String) titleArg;
        double doubleValue = (Double) doubleArg;
        long longValue = (Long) longArg;
        String notes = (String) notesArg;
        Long extra = (Long) extraArg;
        ServiceStatus value = (ServiceStatus) this.reminderState.getValue();
        // With no selected status, the task receives a null reminder.
        ServiceReminder reminder = value != null ? value.getReminder() : null;
        ReminderViewModel viewModel = this.viewModel;
        // The task is started in the view model's scope. The states below are reset at once,
        // without waiting for it to finish. Note that extra is passed before title.
        h3.w_2.u(androidx.lifecycle.I_2.g(viewModel), null, null, new SaveReminderTask(viewModel, reminder, extra, title, doubleValue, longValue, notes, null), 3);
        this.reminderState.setValue(null);
        this.savingState.setValue(Boolean.FALSE);
        return I2.q_2.a;
    }
}
