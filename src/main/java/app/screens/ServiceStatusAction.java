/*
 * Click action that writes into reminderState on invoke and returns Unit; variant 1 and every
 * other non-zero value run identical code.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceStatus;

/** Stores the status itself (variant 0) or its reminder (other variants) in the given state. */
public final class ServiceStatusAction implements Function0 {
    public final int variant;
    public final ServiceStatus status;
    public final MutableState reminderState;

    public ServiceStatusAction(ServiceStatus status, MutableState reminderState, int variant) {
        this.variant = variant;
        this.status = status;
        this.reminderState = reminderState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 stores the ServiceStatus object itself, so that state must accept a
                // ServiceStatus.
                reminderState.setValue(status);
                return Unit.INSTANCE;
            case 1:
                {
                    // A null status throws NullPointerException here, while variant 0 would just
                    // store it.
                    ServiceReminder reminder = status.getReminder();
                    reminderState.setValue(reminder);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ServiceReminder reminder = status.getReminder();
                    reminderState.setValue(reminder);
                    return Unit.INSTANCE;
                }
        }
    }
}
