/*
 * Draws the rows, pickers and dialogs of the Service tab that ScheduleScreen and the reminder
 * editor put together. statusRow and serviceLogRow show one reminder or one service record and
 * pass every tap back through plain callbacks. statusSection and amountInput keep their form in
 * remembered state and only report it through onSave, onChange or onDone. In statusSection,
 * remembered flags decide which picker is open: each sheet or dialog shows only while its flag has
 * the value it waits for, and it hides itself by writing false back.
 */
@file:JvmName("ScheduleLayouts")
@file:JvmMultifileClass

package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.IconButton
import com.veldevan.data.ServiceLog
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.sheets.OptionSheet
import app.sheets.SelectedIdList
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.veldevan.data.Fmt
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceStatus
import com.veldevan.data.ServiceTypes
import com.veldevan.data.Vehicle
import java.time.LocalDate
import kotlin.math.abs
import androidx.compose.material3.MaterialTheme
import app.sheets.DateDialog
import app.sheets.listItem

/**
 * One reminder of the service list: its title, state (DUE, DUE_SOON, NEVER_DONE, OK: ServiceStateOrdinals'
 * order) with the vehicle, and the miles and days left; a tap edits it, "I did this" logs it, the bin
 * stops watching it (ServiceStatusList hands the three ServiceStatusActions).
 */
@Composable
fun statusRow(status: ServiceStatus, onDone: () -> Unit, onEdit: () -> Unit, onStop: () -> Unit) {
    // The state's ordinal indexes ServiceStateOrdinals' table; entries 1 to 3 pick the label and
    // colour, and any other entry falls through to "OK".
    val (state, color) = when (ServiceStateOrdinals.`$SwitchMap$com$veldevan$data$ServiceState`[status.state.ordinal]) {
        1 -> "Due" to AppColors.danger
        2 -> "Due soon" to AppColors.Upcoming
        3 -> "Never done" to AppColors.muted
        else -> "OK" to AppColors.positiveColor
    }
    // Only the figures that are set appear, miles first. A negative remainder is shown as its
    // absolute value with "overdue", e.g. daysRemaining -3 gives "3 days overdue" and 12 gives "12
    // days left". If both are null, the third line is left out.
    val left = listOfNotNull(
        status.milesRemaining?.let { leftText(Fmt.miles(abs(it)) + " mi", it < 0) },
        status.daysRemaining?.let { leftText("${abs(it)} days", it < 0) },
    )
    // The whole row is the edit target, while the done button and the bin sit outside the weighted
    // column and take their own taps instead of the row's.
    Row(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(status.reminder.title, style = MaterialTheme.typography.titleMedium)
            // The state label and the vehicle name are joined by " · " in the state's colour, so a
            // reminder with no vehicle name shows the label alone; AppColors values are turned
            // into Color's packed ULong form.
            Text(listOfNotNull(state, status.vehicleName).joinToString(" · "), color = Color(color.toULong()))
            if (left.isNotEmpty()) Text(left.joinToString(" · "), color = Color(AppColors.textSecondary.toULong()))
        }
        TextButton(onDone, content = asComposable(ActionButtons(16)))
        IconButton(onStop) { app.support.ScreenContentLambda(19).invoke(currentComposer, 0) }
    }
}

/**
 * Zero does not count as over, so 0 days reads "0 days left".
 */
private fun leftText(amount: String, over: Boolean) = if (over) "$amount overdue" else "$amount left"

/**
 * "Log a service" / "I did this" (SaveReminderAction hands [onSave] on to RecordServiceLog): what was done,
 * odometer, date, vehicle and notes (RateAndLogDialogContent 0), Save while "what" is filled in and the odometer
 * is above zero (ContentLambda2 1). [status] is the reminder done, or null from the "Log a service" button.
 */
@Composable
fun statusSection(
    status: ServiceStatus?,
    vehicles: List<Vehicle>,
    odometer: Double,
    onSave: Function5<String, Double, Long, String, Long?, Unit>,
    onDismiss: () -> Unit,
) {
    // Every field is remembered once per dialog, so a later change to status or odometer does not
    // reset what has been typed. The states hold Any? and are cast where they are read.
    val what = remember { mutableStateOf<Any?>(status?.reminder?.title ?: "") }
    val whatPicker = remember { mutableStateOf<Any?>(false) }
    // The odometer of the reminder's vehicle; [odometer] (the default vehicle's) for a reminder of none and "Log a service".
    val start = vehicles.firstOrNull { it.id == status?.reminder?.vehicleId }?.odometer ?: odometer
    // The odometer field starts blank when the reading is 0 or less, and otherwise at its whole
    // miles, e.g. 12345.8 becomes "12345" because toLong truncates.
    val miles = remember { mutableStateOf<Any?>(if (start > 0) start.toLong().toString() else "") }
    // The date starts today, and DateDialog below casts it back to LocalDate, so nothing else may
    // be stored in it.
    val date = remember { mutableStateOf<Any?>(LocalDate.now()) }
    // The date and vehicle rows clear their picker's state (StateDefaultsSetter 22, 23): a picker shows while it is null.
    val datePicker = remember { mutableStateOf<Any?>(false) }
    val vehicleId = remember { mutableStateOf<Any?>(status?.reminder?.vehicleId) }
    val vehiclePicker = remember { mutableStateOf<Any?>(false) }
    val notes = remember { mutableStateOf<Any?>("") }
    // Save, the title and the body share these same state objects, so whatever the body changes is
    // what the pickers below read and what Save hands on.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ContentLambda2(onSave, what, miles, date, notes, vehicleId, 1).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss, content = asComposable(ScheduleComposables.cancelLabel)) },
        title = { app.support.ScreenContentLambda(22).invoke(currentComposer, 0) },
        text = { RateAndLogDialogContent(vehicles, what, whatPicker, miles, date, datePicker, vehicleId, vehiclePicker, notes).invoke(currentComposer, 0) },
    )
    // The sheet shows only while the flag is exactly true, and picking a name or dismissing sets
    // it back to false.
    if (whatPicker.value == true) {
        OptionSheet("What was done", { whatPicker.value = false }) {
            // The reminder's own title comes first, then the presets, with duplicates dropped so
            // that a title matching a preset appears once; with no status, only the presets are
            // listed.
            for (name in (listOfNotNull(status?.reminder?.title) + ServiceTypes.presets.map { it.name }).distinct()) {
                listItem(name, name == what.value) { what.value = name; whatPicker.value = false }
            }
        }
    }
    // Unlike the sheet above, these two show while their flag is null, and choosing or dismissing
    // writes false, which hides them again.
    if (datePicker.value == null) {
        DateDialog(date.value as LocalDate, { date.value = it; datePicker.value = false }, { datePicker.value = false })
    }
    if (vehiclePicker.value == null) {
        // The current choice is read as Long?, so a reminder with no vehicle starts with none
        // selected; choosing writes the id into vehicleId and closes the list.
        SelectedIdList(vehicles, vehicleId.value as Long?, { vehicleId.value = it; vehiclePicker.value = false }, { vehiclePicker.value = false })
    }
}

/** One service preset: tapping it fills the reminder being edited and closes the list. */
@Composable
fun PresetItem(preset: ServiceTypes.Preset, reminderState: MutableState<Any?>, openState: MutableState<Any?>) {
    Text(
        preset.name,
        Modifier.fillMaxWidth().clickable {
            // The cast needs the state to hold a ServiceReminder. copy keeps the id, the vehicle
            // and the last-done values and replaces only the title and the two intervals.
            reminderState.value = (reminderState.value as ServiceReminder)
                .copy(title = preset.name, intervalMiles = preset.everyMiles, intervalDays = preset.everyDays)
            // Closing after the copy hides the list with the reminder already filled in.
            openState.value = false
        }.padding(vertical = 12.dp),
    )
}


/** A picker row of the editors: icon, label and the chosen value ("Choose" while none); a tap opens the picker. */
@Composable
fun labeledRow(icon: ImageVector, label: String, value: String?, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = Color(AppColors.iconTint.toULong()))
        Spacer(Modifier.width(16.dp))
        Text(label, Modifier.weight(1f), color = Color(AppColors.muted.toULong()))
        // A null value shows "Choose" in the muted colour, and a chosen one is shown in the accent
        // colour, so an unset picker stands out.
        Text(value ?: "Choose", color = Color((if (value == null) AppColors.muted else AppColors.accent).toULong()))
    }
}

/** A number field that starts at [amount] (blank for 0) and reports each number typed; Save runs [onDone]. */
@Composable
fun amountInput(amount: Double, onChange: (Double) -> Unit, onDone: () -> Unit) {
    // Whole amounts drop the ".0" and 0 starts blank, e.g. 250.0 shows "250" and 12.5 shows
    // "12.5". Because the text is remembered once, a later change to amount does not reset the
    // field.
    val text = remember { mutableStateOf(if (amount == 0.0) "" else if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Typed text keeps only digits and dots, so "12a.5" becomes "12.5". onChange fires only
        // when the rest parses, so "1.2.3" or an empty field reports nothing and the last number
        // stands.
        OutlinedTextField(
            text.value,
            { typed -> text.value = typed.filter { it.isDigit() || it == '.' }; text.value.toDoubleOrNull()?.let(onChange) },
            Modifier.weight(1f),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        // Save does not read the text, so the caller must already hold the last number that
        // onChange reported.
        TextButton(onClick = onDone) { Text("Save") }
    }
}

/** One entry of "What has been done": what, when, the odometer, the cost and the notes; the bin asks to delete it (ItemAction 0). */
@Composable
fun serviceLogRow(log: ServiceLog, onDelete: () -> Unit) {
    // Unlike statusRow, the row itself takes no taps, and only the bin acts.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(log.title)
            // The second line joins the date, odometer, cost and notes with " · ", leaving out a
            // cost of 0 or less and blank notes; with no cost and no notes, only the date and
            // miles show.
            Text(
                listOfNotNull(Fmt.date(log.dateEpochDay), Fmt.miles(log.odometer) + " mi",
                    log.costCents.takeIf { it > 0 }?.let { Fmt.cents(it) }, log.notes.ifBlank { null }).joinToString(" · "),
                color = Color(AppColors.textSecondary.toULong()),
            )
        }
        IconButton(onDelete) { app.support.ScreenContentLambda(20).invoke(currentComposer, 0) }
    }
}
