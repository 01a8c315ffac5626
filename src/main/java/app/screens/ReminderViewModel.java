package app.screens;

import android.app.Application;

import app.summary.SummaryLoad;
import app.tasks.BackgroundTask;

public final class ReminderViewModel extends SummaryViewModel {
    public final k3.y_2 logSummary;
    public final k3.y_2 reminderSummary;
    public final k3.L_2 totalAmount;
    public final k3.L_2 totalAmountState;
    public final k3.L_2 countFlow;

    public ReminderViewModel(Application app) {
        super(app);
        // countFlow starts at 0. Any new value makes the combine emit again and reruns the summary
        // load.
        this.countFlow = k3.C_2.b(0);

        k3.g_2 reminderFlow = container.getSchedule().reminders();
        k3.g_2 logsFlow = container.getService().allLogs();
        EmptyFlowSuspend combineTransform = new EmptyFlowSuspend(4, null);

        // An emission from any of the three flows triggers the summary load, since the transform
        // ignores the values.
        k3.g_2[] arrayOfFlow = new k3.g_2[]{countFlow, reminderFlow, logsFlow};
        k3.u_2 combined = new k3.u_2(arrayOfFlow, combineTransform);
        SummaryLoad summaryLoad = new SummaryLoad(this, null, 3);
        l3.k_2 latest = k3.C_2.l(combined, new SwitchToLatest(summaryLoad, null));
        P1.a_2 viewModelScope = androidx.lifecycle.I_2.g(this);
        k3.I_2 started = k3.F_2.a(2);
        J2.v_2 initial = J2.v_2.d;
        this.reminderSummary = k3.C_2.k(latest, viewModelScope, started, initial);
        k3.g_2 allLogs = container.getService().allLogs();
        this.logSummary = k3.C_2.k(allLogs, androidx.lifecycle.I_2.g(this), k3.F_2.a(2), initial);
        this.totalAmount = k3.C_2.b(0.0);
        // totalAmountState is the same flow object as totalAmount, so writes through either are
        // seen by both.
        this.totalAmountState = totalAmount;
        h3.w_2.u(androidx.lifecycle.I_2.g(this), null, null, new BackgroundTask(this, null, 3), 3);
    }
}
