/*
 * Edits one trip from TripViewModel. A launched effect loads it and nothing is drawn while the
 * trip is null; after that the editor shows miles, start and end times, purpose, vehicle, tags,
 * notes, odometer readings and the route map, and each edit goes to the view model through small
 * handler objects. Local states hold the typed miles and odometers, which time is being changed
 * and the date picked for it, and which picker is open. TripScreen only wraps TripEditor in a
 * restart group that ActionLambda can rerun.
 */
@file:JvmName("ScreenContent")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.sheets.DateDialog
import app.sheets.OptionSheet
import app.sheets.PurposePickerDialog
import app.sheets.RouteMapUi
import app.sheets.ScreenComponentsKt
import app.sheets.SelectedIdList
import app.sheets.TimeDialog
import app.support.ScreenContentLambda
import app.support.ValueMapper
import com.veldevan.data.Fmt
import com.veldevan.data.Trip
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/**
 * The trip editor (TripRoute; id 0 = a new trip); onDone goes back home. The restart group is its
 * own, so that ActionLambda (the restart lambda of this screen) recomposes it.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun TripScreen(vm: TripViewModel, id: Long, onDone: () -> Unit) {
    // startRestartGroup and endRestartGroup must pair; TripEditor's early return stays inside
    // TripEditor, so this pair always closes.
    val composer = currentComposer
    composer.startRestartGroup(-1416503120)
    TripEditor(vm, id, onDone)
    // endRestartGroup returns null when the group read no state, and then no restart lambda is
    // set; otherwise ActionLambda reruns with the same vm, id and onDone.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ActionLambda(vm, id, onDone, 0, 1) as Function2<Composer, Int, Unit>)
}

/**
 * Has no restart scope of its own, so a state it reads reruns it through TripScreen's group.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
private fun TripEditor(vm: TripViewModel, id: Long, onDone: () -> Unit) {
    // Loads the trip, or a blank one for id 0 (TripLoadEffect 0 -> DetailLoadCoroutine).
    LaunchedEffect(id, TripLoadEffect(vm, id, null) as suspend CoroutineScope.() -> Unit)
    // collectAsState's state is the MutableState of produceState, which TripAmountLabelCoroutine reads.
    val tripState = vm.trip.collectAsState() as MutableState<Trip?>
    // The load effect above is registered before this return, so loading starts even on passes
    // that draw nothing, and the editor appears once trip arrives.
    val trip = tripState.value ?: return
    val purposes = vm.purposes.collectAsState().value
    val vehicles = vm.vehicles.collectAsState().value
    // Purposes, vehicles and known tags are read as plain values; a change in any of them reruns
    // this body.
    val knownTags = vm.tags.collectAsState().value
    // The miles text, filled from the loaded trip; TripEditHandler 0 keeps digits and the point.
    val milesText = remember { mutableStateOf<Any?>("") }
    // Keyed on trip.id, so the miles text is refilled when a different trip loads and not on every
    // edit of the same one.
    LaunchedEffect(trip.id, TripAmountLabelCoroutine(tripState, milesText, null, 0) as suspend CoroutineScope.() -> Unit)
    // Remembered per view model, so one handler object serves every keystroke.
    val editMiles = remember(vm) { TripEditHandler(vm, milesText, 0) }
    // Keyed on trip.id: typed text survives recomposition but resets for another trip.
    // odometerText turns 12345.0 into "12345", 12345.6 into "12345.6" and null into blank.
    val startOdometer = remember(trip.id) { mutableStateOf(odometerText(trip.startOdometer)) }
    val endOdometer = remember(trip.id) { mutableStateOf(odometerText(trip.endOdometer)) }
    // 1 while the start is being changed, 2 the end; the picked date waits for the time.
    val changing = remember { mutableStateOf(0) }
    // Non-null only from the date dialog's pick until the time dialog closes.
    val pickedDate = remember { mutableStateOf<LocalDate?>(null) }
    // These three flags are Any? states because TripEditHandler takes them to close its picker;
    // they are tested with == true below.
    val showPurpose = remember { mutableStateOf<Any?>(false) }
    val showVehicle = remember { mutableStateOf<Any?>(false) }
    val showTags = remember { mutableStateOf<Any?>(false) }
    // ViewModelLauncher case 1 backs the Save button and case 0 the delete icon, and both are
    // handed onDone; remembered so they change only with vm or onDone.
    val save = remember(vm, onDone) { ViewModelLauncher(vm, onDone, 1) }
    val delete = remember(vm, onDone) { ViewModelLauncher(vm, onDone, 0) }
    // FormLambda 20 draws the delete icon inside the button.
    val deleteButton: @Composable () -> Unit = { IconButton({ delete.invoke() }) { FormLambda(20).invoke(currentComposer, 6) } }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A trip with id 0 gets a null action slot, so no delete icon is shown for it.
        ScreenComponentsKt.SectionHeader(
            "Trip",
            if (trip.id == 0L) null else deleteButton as Function2<Composer, Int, Unit>,
            currentComposer, 0, 0,
        )
        // The field shows milesText, so the text only changes when editMiles writes it.
        OutlinedTextField(
            milesText.value as String, { editMiles(it) }, Modifier.fillMaxWidth(),
            label = { ScreenContentLambda(5).invoke(currentComposer, 6) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
        )
        // kind 1 is the start and 2 the end, the same value changing takes, so the dialogs below
        // know which time to replace.
        for ((kind, epoch) in listOf(1 to trip.startEpoch, 2 to trip.endEpoch)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(Fmt.dateOf(epoch) + "  " + Fmt.time(epoch), Modifier.weight(1f))
                // ActionButtons(kind + 1) gives label case 2 for the start and 3 for the end.
                TextButton({ changing.value = kind }) { ActionButtons(kind + 1).invoke(this, currentComposer, 6) }
            }
        }
        // A purposeId that matches no purpose shows "Unclassified".
        labeledRow(Icons.Filled.Work, "Purpose", purposes.firstOrNull { it.id == trip.purposeId }?.name ?: "Unclassified") { showPurpose.value = true }
        // The vehicle row appears only with two or more vehicles; with one there is nothing to
        // choose.
        if (vehicles.size > 1) {
            // The name is null when no vehicle matches trip.vehicleId.
            labeledRow(Icons.Filled.DirectionsCar, "Vehicle", vehicles.firstOrNull { it.id == trip.vehicleId }?.name) { showVehicle.value = true }
        }
        // A blank tags string is passed as null, the same empty value an unmatched vehicle gives.
        labeledRow(Icons.Filled.LocalOffer, "Tags", trip.tags.ifBlank { null }) { showTags.value = true }
        // TripFieldUpdater 0 gets each notes edit; the field shows trip.notes, so it reflects what
        // the view model holds.
        OutlinedTextField(
            trip.notes, TripFieldUpdater(vm, 0), Modifier.fillMaxWidth(),
            label = { ScreenContentLambda(6).invoke(currentComposer, 6) },
            leadingIcon = { ScreenContentLambda(7).invoke(currentComposer, 6) },
        )
        // kind 1 and 2 also choose which odometer TripFieldUpdater updates.
        for ((kind, text) in listOf(1 to startOdometer, 2 to endOdometer)) {
            // The local text is set first, so the field keeps exactly what was typed, such as
            // "12." mid-entry, whatever the view model stores.
            OutlinedTextField(
                text.value, { text.value = it; TripFieldUpdater(vm, kind).invoke(it) }, Modifier.fillMaxWidth(),
                label = { Text(if (kind == 1) "Odometer start" else "Odometer end") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
            )
        }
        // routePoints keeps the numbers that parse and pairs them in order: "1.5,2.5, 3.0,4.0"
        // gives (1.5, 2.5) and (3.0, 4.0), and an odd last number is left out.
        RouteMapUi.showRouteMarkers(routePoints(ValueMapper(18).invoke(trip) as String), Modifier.fillMaxWidth().height(220.dp), true, currentComposer, 0)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // onDone is called directly, without going through save.
            TextButton(onDone) { ActionButtons(0).invoke(this, currentComposer, 6) }
            Button({ save.invoke() }) { ActionButtons(4).invoke(this, currentComposer, 6) }
        }
    }

    // Change start / end time: the date first, then the time (TimePickedListener 0 = start, 1 = end).
    val date = pickedDate.value
    // Step one: a time change has started but no date is picked yet, so the date dialog opens on
    // that end's current date in the device zone.
    if (changing.value != 0 && date == null) {
        val shown = if (changing.value == 1) trip.startEpoch else trip.endEpoch
        DateDialog(Instant.ofEpochMilli(shown).atZone(ZoneId.systemDefault()).toLocalDate(), { pickedDate.value = it }) {
            // Resets changing only when no date was picked, so closing after a pick still moves on
            // to the time dialog.
            if (pickedDate.value == null) changing.value = 0
        }
    } else if (changing.value != 0 && date != null) {
        // Step two: the time dialog opens on the current time of the same end.
        val shown = Instant.ofEpochMilli(if (changing.value == 1) trip.startEpoch else trip.endEpoch).atZone(ZoneId.systemDefault())
        // The picked date at midnight in the device zone is the base day the chosen time is set
        // on.
        val onTime = TimePickedListener(vm, date.atStartOfDay(ZoneId.systemDefault()), changing.value - 1)
        // Whether or not a time was picked, closing clears both states, so the next change starts
        // again at the date.
        TimeDialog(shown.toLocalTime(), { onTime.invoke(it) }) { changing.value = 0; pickedDate.value = null }
    }
    // TripEditHandler 1 is given showPurpose, the flag of its own dialog.
    if (showPurpose.value == true) {
        val pick = TripEditHandler(vm, showPurpose, 1)
        // trip.purposeId marks the current choice; true and "Unclassified" are passed as they
        // stand.
        PurposePickerDialog(purposes, trip.purposeId, true, "Unclassified", { pick(it) }) { showPurpose.value = false }
    }
    if (showVehicle.value == true) {
        // TripEditHandler 2 is given showVehicle, which it can clear after a pick.
        val pick = TripEditHandler(vm, showVehicle, 2)
        SelectedIdList(vehicles, trip.vehicleId, { pick(it) }) { showVehicle.value = false }
    }
    if (showTags.value == true) {
        // The tag list: known tags to tick, the "Add a new tag" chip, and Done (TripEditHandler 3).
        val picked = remember { mutableStateOf(trip.tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()) }
        // picked, adding and newTag are remembered only while this branch is composed, so each
        // opening starts again from trip.tags; for example " work, ,site" becomes {work, site}.
        val adding = remember { mutableStateOf(false) }
        val newTag = remember { mutableStateOf("") }
        // TripEditHandler 3 receives the final list and showTags.
        val done = TripEditHandler(vm, showTags, 3)
        OptionSheet("Tags", { showTags.value = false }) {
            // PickerSheetContent gets the known tags, the ticked set and the two add-tag states,
            // and done receives the finished list.
            PickerSheetContent(knownTags, picked, { list: Any? -> done(list) }, adding, newTag).invoke(this, currentComposer, 6)
        }
    }
}

/** An odometer reading as typed text (whole miles without a decimal point; blank when unset). */
private fun odometerText(value: Double?): String =
    if (value == null) "" else if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** The recorded route: pathCsv holds "lat,lon" pairs (ValueMapper 10) joined by ", ". */
private fun routePoints(pathCsv: String): List<Pair<Double, Double>> =
    pathCsv.split(',').mapNotNull { it.trim().toDoubleOrNull() }.chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }
