package app.screens;

import com.veldevan.data.ServiceReminder;

/**
 * Reacts to a value from the reminder screen. Case 0 deletes the given reminder; any other index
 * stores a new default odometer.
 */
public final class ReminderCallback implements W2.c_2 {
   public final int caseIndex;
   public final ReminderViewModel viewModel;
   public final Z.W_2 reminderState;

   public ReminderCallback(ReminderViewModel viewModel, Z.W_2 reminderState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.reminderState = reminderState;
   }

   @Override
   public final Object d(Object value) {
      switch (this.caseIndex) {
         case 0:
            ServiceReminder reminder = (ServiceReminder)value;
            X2.k_2.e(reminder, "it");
            ReminderViewModel reminderModel = this.viewModel;
            reminderModel.getClass();
            h3.w_2.u(androidx.lifecycle.I_2.g(reminderModel), null, null, new DeleteReminder(reminder, reminderModel, null), 3);
            // Cleared right after the launch, so the state resets without waiting for the delete
            // to finish.
            this.reminderState.setValue(null);
            break;
         default:
            // Values in this branch must be Double. The launch also returns before the update
            // finishes.
            double odometer = ((Double)value).doubleValue();
            ReminderViewModel odometerModel = this.viewModel;
            odometerModel.getClass();
            h3.w_2.u(androidx.lifecycle.I_2.g(odometerModel), null, null, new UpdateDefaultOdometer(odometerModel, odometer, null), 3);
            this.reminderState.setValue(Boolean.FALSE);
      }

      return I2.q_2.a;
   }
}
