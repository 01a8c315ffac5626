/*
 * A one-argument callback whose behaviour is picked by caseIndex. Index 0 takes a ServiceReminder
 * and launches its deletion, and any other index takes a Double odometer reading and launches an
 * update of the default odometer. Each branch starts its work in the view model's scope and then
 * writes to the shared reminderState without waiting for that work to finish.
 */
package app.screens;

import com.veldevan.data.ServiceReminder;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReminderCallback implements Function1 {
   public final int caseIndex;
   public final ReminderViewModel viewModel;
   public final MutableState reminderState;

   public ReminderCallback(ReminderViewModel viewModel, MutableState reminderState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.reminderState = reminderState;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.caseIndex) {
         case 0:
            // The argument must be a ServiceReminder here; the null check on the next line throws
            // when it is null.
            ServiceReminder reminder = (ServiceReminder)value;
            Intrinsics.checkNotNullParameter(reminder, "it");
            ReminderViewModel reminderModel = this.viewModel;
            reminderModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(reminderModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteReminder(reminder, reminderModel));
            // This runs before the delete has necessarily finished, since launch returns as soon
            // as the coroutine is started.
            this.reminderState.setValue(null);
            break;
         default:
            // A null argument throws here on unboxing, and any other type throws on the cast.
            double odometer = ((Double)value).doubleValue();
            ReminderViewModel odometerModel = this.viewModel;
            odometerModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(odometerModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDefaultOdometer(odometerModel, odometer));
            // Unlike branch 0, this branch stores Boolean.FALSE in the shared state.
            this.reminderState.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
