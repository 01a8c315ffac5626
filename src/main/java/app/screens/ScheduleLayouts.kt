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
import com.veldevan.data.ServiceState
import com.veldevan.data.ServiceStatus
import com.veldevan.data.ServiceTypes
import com.veldevan.data.Vehicle
import java.time.LocalDate

/** One reminder of the service list: its state and what is left, with "I did this", edit and stop. */
@Composable
fun statusRow(status: ServiceStatus, onDone: () -> Unit, onEdit: () -> Unit, onStop: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(vertical = 8.dp)) {
        Text(status.reminder.title)
        val state = when (status.state) {
            ServiceState.OK -> "OK"
            ServiceState.DUE_SOON -> "Due soon"
            ServiceState.DUE -> "Due"
            ServiceState.NEVER_DONE -> "Never done"
        }
        val left = listOfNotNull(
            status.milesRemaining?.let { Fmt.miles(it) + " mi left" },
            status.daysRemaining?.let { "$it days left" },
        )
        Text((listOfNotNull(state, status.vehicleName) + left).joinToString(" · "))
        Row {
            TextButton(onClick = onDone) { Text("I did this") }
            TextButton(onClick = onStop) { Text("Stop watching this") }
        }
    }
}

/** "I did this": logs the service of [status] (what, odometer, date, notes, vehicle) through [onSave]. */
@Composable
fun statusSection(
    status: ServiceStatus,
    vehicles: List<Vehicle>,
    odometer: Double,
    onSave: (String, Double, Long, String, Long?) -> Unit,
    onDismiss: () -> Unit,
) {
    val what = remember { mutableStateOf(status.reminder.title) }
    val miles = remember { mutableStateOf(if (odometer > 0) odometer.toLong().toString() else "") }
    val notes = remember { mutableStateOf("") }
    val vehicleId = status.reminder.vehicleId ?: vehicles.find { it.isDefault }?.id
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onSave(what.value, miles.value.toDoubleOrNull() ?: odometer, LocalDate.now().toEpochDay(), notes.value, vehicleId)
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("I did this") },
        text = {
            Column {
                OutlinedTextField(what.value, { what.value = it }, label = { Text("What") }, singleLine = true)
                OutlinedTextField(miles.value, { miles.value = it.filter(Char::isDigit) }, label = { Text("Miles on the clock") }, singleLine = true)
                OutlinedTextField(notes.value, { notes.value = it }, label = { Text("Notes") })
            }
        },
    )
}

/** One service preset: tapping it fills the reminder being edited and closes the list. */
@Composable
fun PresetItem(preset: ServiceTypes.Preset, reminderState: MutableState<Any?>, openState: MutableState<Any?>) {
    Text(
        preset.name,
        Modifier.fillMaxWidth().clickable {
            reminderState.value = (reminderState.value as ServiceReminder)
                .copy(title = preset.name, intervalMiles = preset.everyMiles, intervalDays = preset.everyDays)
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
        Text(value ?: "Choose", color = Color((if (value == null) AppColors.muted else AppColors.accent).toULong()))
    }
}

/** A number field that starts at [amount] (blank for 0) and reports each number typed; Save runs [onDone]. */
@Composable
fun amountInput(amount: Double, onChange: (Double) -> Unit, onDone: () -> Unit) {
    val text = remember { mutableStateOf(if (amount == 0.0) "" else if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            text.value,
            { typed -> text.value = typed.filter { it.isDigit() || it == '.' }; text.value.toDoubleOrNull()?.let(onChange) },
            Modifier.weight(1f),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        TextButton(onClick = onDone) { Text("Save") }
    }
}

/** One entry of "What has been done": what, when, the odometer, the cost and the notes; the bin asks to delete it (ItemAction 0). */
@Composable
fun serviceLogRow(log: ServiceLog, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(log.title)
            Text(
                listOfNotNull(Fmt.date(log.dateEpochDay), Fmt.miles(log.odometer) + " mi",
                    log.costCents.takeIf { it > 0 }?.let { Fmt.cents(it) }, log.notes.ifBlank { null }).joinToString(" · "),
                color = Color(AppColors.textSecondary.toULong()),
            )
        }
        IconButton(onDelete) { Icon(Icons.Filled.Delete, "Delete") }
    }
}
