/*
 * Puts the Service tab together from the view model's flows: reminders, service records, vehicles
 * and the default vehicle's odometer are collected as state. Each dialog is driven by one
 * remembered value. The list content and the buttons only set these values, and this function then
 * shows the matching dialog on the next composition and clears the value on save or dismiss.
 * Writes are launched in the view model's scope rather than run inline.
 */
@file:JvmName("ScheduleLayouts")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.sheets.ScreenComponentsKt
import app.support.ScreenContentLambda
import app.task.TaskRunner
import app.ui.FormSections
import com.veldevan.data.Fmt
import com.veldevan.data.ServiceLog
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceState
import com.veldevan.data.ServiceStatus
import com.veldevan.data.Vehicle
import kotlinx.coroutines.launch

/**
 * The Service tab (ReminderViewModel): the odometer reading, "Due now" / "Coming up", "Log a service",
 * the reminders with their state and what has been done (ReminderListContent), and the dialogs these
 * open: the reminder editor, "I did this" / "Log a service", the odometer, and the confirmations of
 * "Stop watching this" and "Delete this record".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScheduleScreen(vm: ReminderViewModel) {
    val statuses = vm.reminderSummary.collectAsState() as State<Any?>
    val logs = vm.logSummary.collectAsState() as State<Any?>
    val vehicles = vm.vehicles.collectAsState()
    val odometer = vm.totalAmount.collectAsState()
    val logForm = remember { mutableStateOf<Any?>(false) }     // "Log a service" (ButtonLambda 0)
    val doneStatus = remember { mutableStateOf<Any?>(null) }   // "I did this": the ServiceStatus (ServiceStatusAction 0)
    val editing = remember { mutableStateOf<Any?>(null) }      // the reminder in the editor (ServiceStatusAction 1, DefaultRecordFactory 1)
    val stopping = remember { mutableStateOf<Any?>(null) }     // "Stop watching this" (ServiceStatusAction 2)
    val deleting = remember { mutableStateOf<Any?>(null) }     // "Delete this record" (ItemAction 0)
    val odometerOpen = remember { mutableStateOf<Any?>(false) }

    // Both lists are split out of all statuses on every recomposition, and NEVER_DONE and OK
    // reminders fall into neither.
    val all = statuses.value as List<ServiceStatus>
    val due = ArrayList(all.filter { it.state == ServiceState.DUE })
    val comingUp = ArrayList(all.filter { it.state == ServiceState.DUE_SOON })
    val newReminder = remember(vehicles) { DefaultRecordFactory(vehicles, editing, 1) }
    val add: @Composable () -> Unit = {
        IconButton({ newReminder.invoke() }) { ScreenContentLambda(15).invoke(currentComposer, 0) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenComponentsKt.SectionHeader("Service", add as Function2<Composer, Int, Unit>, currentComposer, 6, 0)
        // The row shows the collected odometer reading and opens the odometer dialog below.
        labeledRow(Icons.Filled.Speed, "Odometer reading", Fmt.miles(odometer.value) + " mi") { odometerOpen.value = true }
        LazyColumn(
            Modifier.weight(1f),
            content = ReminderListContent(due, comingUp, logForm, statuses as MutableState<*>, doneStatus, editing, stopping,
                logs as MutableState<*>, deleting) as LazyListScope.() -> Unit,
        )
    }

    (editing.value as ServiceReminder?)?.let { reminder ->
        ServiceReminderEditor(reminder, vehicles.value, { saved ->
            vm.viewModelScope.launch(block = ReminderWriter(1, vm, saved as ServiceReminder))
            // The editor closes as soon as the save is launched, before the write has run.
            editing.value = null
        }, { editing.value = null })
    }
    // One dialog serves both entries: a done reminder passes its status and the plain button
    // passes null. Closing clears both values, so neither reopens it.
    if (doneStatus.value != null || logForm.value == true) {
        statusSection(doneStatus.value as ServiceStatus?, vehicles.value, odometer.value, SaveReminderAction(vm, doneStatus, logForm)
            as Function5<String, Double, Long, String, Long?, Unit>) { doneStatus.value = null; logForm.value = false }
    }
    if (odometerOpen.value == true) {
        // Because this is remembered inside the if, the field is built afresh each time the dialog
        // opens, showing the current whole miles, or blank when the reading is 0 or less.
        val miles = remember { mutableStateOf<Any?>(if (odometer.value > 0) odometer.value.toLong().toString() else "") }
        AlertDialog(
            onDismissRequest = { odometerOpen.value = false },
            // Save sets the default vehicle's odometer and works out what is due again (ReminderCallback 1, UpdateDefaultOdometer).
            confirmButton = { ReminderContent(ReminderCallback(vm, odometerOpen, 1), miles, 1).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ odometerOpen.value = false }, content = asComposable(ScheduleComposables.cancelLabel)) },
            title = { ScreenContentLambda(16).invoke(currentComposer, 0) },
            text = { FormSections(miles, 1).invoke(currentComposer, 0) },
        )
    }
    (stopping.value as ServiceReminder?)?.let { reminder ->
        confirmDelete(reminder.title, { ReminderCallback(vm, stopping, 0).invoke(reminder) }) { stopping.value = null }
    }
    (deleting.value as ServiceLog?)?.let { log ->
        confirmDelete(log.title, { TaskRunner(vm, log, deleting, 5).invoke() }) { deleting.value = null }
    }
}

/** Asks before a reminder or a service record goes: "Delete" or "Keep it". */
@Composable
private fun confirmDelete(title: String, onDelete: () -> Unit, onKeep: () -> Unit) {
    // Tapping outside the dialog counts the same as "Keep it".
    AlertDialog(
        onDismissRequest = onKeep,
        confirmButton = { TextButton(onDelete, content = asComposable(ComposableLambdaDispatcher(20))) },
        dismissButton = { TextButton(onKeep, content = asComposable(ScheduleComposables.keepLabel)) },
        title = { Text(title) },
    )
}
