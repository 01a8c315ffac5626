package app.screens;

import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceStatus;

/** Stores the status itself (variant 0) or its reminder (other variants) in the given state. */
public final class ServiceStatusAction implements W2.a_2 {
    public final int variant;
    public final ServiceStatus status;
    public final Z.W_2 reminderState;

    public ServiceStatusAction(ServiceStatus status, Z.W_2 reminderState, int variant) {
        this.variant = variant;
        this.status = status;
        this.reminderState = reminderState;
    }

    @Override
    public final Object a() {
        // Variant 0 stores the ServiceStatus itself, and the other variants store its reminder.
        // The same state therefore receives different types depending on the variant.
        switch (variant) {
            case 0:
                reminderState.setValue(status);
                return I2.q_2.a;
            case 1:
                {
                    ServiceReminder reminder = status.getReminder();
                    reminderState.setValue(reminder);
                    return I2.q_2.a;
                }
            default:
                {
                    ServiceReminder reminder = status.getReminder();
                    reminderState.setValue(reminder);
                    return I2.q_2.a;
                }
        }
    }
}
