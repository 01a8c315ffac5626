/*
 * Edits one service reminder in a dialog, keeping the reminder being built and the raw miles and
 * days texts in remembered state. The dialog body, the preset list and the vehicle list all write
 * to that state. Two flags open the preset sheet and the vehicle list when true, and choosing or
 * dismissing sets them back to false. Nothing reaches the caller until Save hands the edited
 * reminder to onSave, and dismissing drops the edits.
 */
@file:JvmName("ScheduleLayouts")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.sheets.OptionSheet
import app.sheets.SelectedIdList
import com.veldevan.data.ServiceReminder
import com.veldevan.data.Vehicle
import app.actions.ListContentLambda

/**
 * The Service tab's reminder editor (ScheduleContentLambda 1 restarts it): what to watch (a preset
 * list of presets), every N miles and/or N days, and the vehicle when there are several (ContentLambda2 0);
 * Save hands the edited reminder to [onSave].
 */
@Composable
fun ServiceReminderEditor(reminder: ServiceReminder, vehicles: List<*>, onSave: (Any?) -> Unit, onDismiss: () -> Unit) {
    // This is remembered once, so a different reminder passed in later is not picked up while the
    // editor stays in the composition.
    val state = remember { mutableStateOf<Any?>(reminder) }
    val watchPicker = remember { mutableStateOf<Any?>(false) }
    // The interval texts start blank for a null interval, and miles drop any fraction, e.g. 5000.0
    // becomes "5000".
    val miles = remember { mutableStateOf<Any?>(reminder.intervalMiles?.toLong()?.toString() ?: "") }
    val days = remember { mutableStateOf<Any?>(reminder.intervalDays?.toString() ?: "") }
    val vehiclePicker = remember { mutableStateOf<Any?>(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        // Save while "what" is filled in (ReminderContent 0 hands the edited reminder to onSave).
        confirmButton = { ReminderContent(onSave, state, 0).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss, content = asComposable(ScheduleComposables.cancelLabel)) },
        title = { SettingsSingletons.reminderDialogTitle.invoke(currentComposer, 0) },
        text = {
            (ContentLambda2(vehicles, state as MutableState<*>, watchPicker as MutableState<*>, miles as MutableState<*>, days as MutableState<*>,
                vehiclePicker as MutableState<*>, 0) as (Composer, Int) -> Unit)(currentComposer, 0)
        },
    )
    if (watchPicker.value == true) {
        OptionSheet("What to watch", { watchPicker.value = false }) {
            // A preset fills the title, both intervals and their fields, and closes the list (ServicePresetApplier).
            LazyColumn(content = ListContentLambda(state, miles, days, watchPicker, 0) as LazyListScope.() -> Unit)
        }
    }
    if (vehiclePicker.value == true) {
        SelectedIdList(vehicles, (state.value as ServiceReminder).vehicleId, { id ->
            // A new reminder counts from the odometer of the vehicle it is for (DefaultRecordFactory took the first one's).
            val picked = vehicles.firstOrNull { (it as Vehicle).id == id } as Vehicle?
            state.value = (state.value as ServiceReminder).let {
                // Only a new reminder (id 0) with a found vehicle takes that vehicle's odometer as
                // its last-done reading; a saved reminder keeps its own, and so does choosing no
                // vehicle.
                it.copy(vehicleId = id as Long?, lastDoneOdometer = if (it.id == 0L && picked != null) picked.odometer else it.lastDoneOdometer)
            }
            vehiclePicker.value = false
        }, { vehiclePicker.value = false })
    }
}
