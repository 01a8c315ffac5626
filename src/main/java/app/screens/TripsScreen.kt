/*
 * Builds the Trips tab from TripsViewModel. Eight flows become states through flowState, one of
 * them TripStateHolder's static tripState, and local states record which sheet or dialog is open
 * and which row a per-row purpose or delete targets. The header, mode chips, selection toolbar and
 * undo button sit above a LazyColumn whose content is TripListScope, which gets nearly all of this
 * state. Dialogs are composed after the column, and most hand their work to small handler objects
 * given vm and the state they close. TextDialog and DeleteDialog give the shared dialogs their
 * shape.
 */
@file:JvmName("ScreenContent")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.MergeType
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.sheets.OptionSheet
import app.sheets.PurposePickerDialog
import app.sheets.ScreenComponentsKt
import app.tracking.ResultProvider
import app.tracking.TaskContinuation
import app.tracking.TripStateHolder
import app.ui.FormSections
import app.ui.MainContentLambda
import com.veldevan.data.DeductionClass
import com.veldevan.data.Purpose
import com.veldevan.data.TripRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Trips tab (TripsViewModel); onOpen opens the trip with that id. The list (TripListScope) shows
 * the filtered trips of the period, or their totals by day, week or month; a swipe files a trip
 * under work or personal, a long press starts a selection that can be classified, tagged, merged
 * or deleted; "Undo N" restores the purposes a classification replaced.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TripsScreen(vm: TripsViewModel, onOpen: (Long) -> Unit) {
    // Each StateFlow is read through flowState, whose value is used below; the casts only fix the
    // element types read from it.
    val filter = (vm.periodFilter as StateFlow<TripFilter>).flowState()
    val trips = (vm.summaryFlow as StateFlow<Any?>).flowState()
    val groups = (vm.combinedState as StateFlow<Any?>).flowState()
    val mode = (vm.currentTab as StateFlow<ReportMode>).flowState()
    val selection = (vm.selectedDays as StateFlow<Set<Long>>).flowState()
    val undo = (vm.undoPurposes as StateFlow<List<*>>).flowState()
    val purposes = vm.purposes.flowState()
    // Comes from a static holder rather than the view model, and is passed only to TripListScope.
    val live = (TripStateHolder.tripState as StateFlow<Any?>).flowState()
    // What a row's pick-a-purpose (SetSelectedTrip 0) and delete (SetSelectedTrip 1) buttons set.
    val rowForPurpose = remember { mutableStateOf<Any?>(null) }
    val rowToDelete = remember { mutableStateOf<Any?>(null) }
    // Each flag opens one sheet or dialog composed after the list; all start closed.
    val filterSheet = remember { mutableStateOf(false) }
    val periodSheet = remember { mutableStateOf(false) }
    val placeDialog = remember { mutableStateOf(false) }
    val tagsDialog = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    val purposePicker = remember { mutableStateOf(false) }
    // The first BUSINESS purpose and the first PERSONAL purpose, handed to TripListScope; either
    // is null when no purpose has that class.
    val work = purposes.value.firstOrNull { it.deductionClass == DeductionClass.BUSINESS }?.id
    val personal = purposes.value.firstOrNull { it.deductionClass == DeductionClass.PERSONAL }?.id
    // Header actions: the period text opens the period sheet, then icons open the filter sheet and
    // the place dialog.
    val actions: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScreenComponentsKt.TextButton(filter.value.period.describe(), { periodSheet.value = true }, currentComposer, 0)
            IconButton({ filterSheet.value = true }) { Icon(Icons.Filled.FilterList, "Show") }
            IconButton({ placeDialog.value = true }) { Icon(Icons.Filled.Place, "Filter by place") }
        }
    }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ScreenComponentsKt.SectionHeader("Trips", actions as Function2<Composer, Int, Unit>, currentComposer, 6, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per ReportMode in declaration order; an entry named MONTHLY_TOTAL would
                // read "Monthly_total".
                for (m in ReportMode.entries) {
                    val label = m.name.lowercase().replaceFirstChar { it.uppercase() }
                    // Tapping writes vm.currentTab directly, and the chip equal to mode.value is
                    // shown as selected.
                    ScreenComponentsKt.SelectableChip(label, mode.value == m, false, { vm.currentTab.value = m }, currentComposer, 0, 0)
                }
            }
            // The toolbar shows only while at least one trip id is selected.
            if (selection.value.isNotEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("${selection.value.size} selected", Modifier.weight(1f))
                    IconButton({ purposePicker.value = true }) { Icon(Icons.Filled.Edit, "Classify selected") }
                    IconButton({ tagsDialog.value = true }) { Icon(Icons.Filled.LocalOffer, "Tag selected") }
                    // The merge runs in viewModelScope, so it keeps going if this screen leaves;
                    // ids go in the set's iteration order.
                    IconButton({ vm.viewModelScope.launch { vm.mergeTrips(selection.value.toList()) } }) { Icon(Icons.Filled.MergeType, "Merge selected") }
                    IconButton({ deleteDialog.value = true }) { Icon(Icons.Filled.Delete, "Delete selected") }
                    // Writing an empty set also hides this toolbar.
                    IconButton({ vm.selectedDays.value = emptySet<Long>() }) { Icon(Icons.Filled.Close, "Clear selection") }
                }
            }
            // Shown while the undo list is non-empty; ResultProvider 2 performs the undo and
            // ButtonLambda case 3 builds its label from the list.
            if (undo.value.isNotEmpty()) {
                TextButton({ ResultProvider(2, vm).invoke() }) { ButtonLambda(undo, 3).invoke(this, currentComposer, 0) }
            }
        }
        // TripListScope gets everything the rows need, including the two row states it sets to
        // open the dialogs below.
        val list = TripListScope(live, LocalContext.current, mode, trips, work, vm, personal, selection, onOpen, rowForPurpose, rowToDelete, groups)
        // weight(1f) gives the list the height left under the header column, so only the list
        // scrolls.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = list as LazyListScope.() -> Unit)
    }
    // The undo offer goes after 6 s (TaskContinuation 7), counted again for each new classification.
    LaunchedEffect(undo.value, block = TaskContinuation(vm, undo, null, 7) as suspend CoroutineScope.() -> Unit)

    // Each sheet or dialog below is composed only while its flag or target is set.
    if (filterSheet.value) OptionSheet("Show", { filterSheet.value = false }) {
        ComposableLambda(vm, filter, filterSheet, purposes).invoke(this, currentComposer, 0)
    }
    // MainContentLambda applies a chosen period using vm, filter and the sheet flag.
    if (periodSheet.value) PeriodSheet(filter.value.period, MainContentLambda(vm, filter, periodSheet)) { periodSheet.value = false }
    if (placeDialog.value) {
        // Starts from the current place query on each opening, because it is remembered only
        // inside this branch.
        val text = remember { mutableStateOf<Any?>(filter.value.placeQuery) }
        // TagFormCallback case 1 sets the place query: Apply sends the typed text and Reset sends
        // an empty string.
        val apply = TagFormCallback(vm, filter, placeDialog, 1)
        TextDialog({ placeDialog.value = false }, FormLambda(21), { FormSections(text, 7).invoke(currentComposer, 0) },
            { apply(text.value) }, ScheduleComposables.applyLabel, { apply("") }, ScheduleComposables.resetLabel)
    }
    if (tagsDialog.value) {
        // Starts empty on each opening; Add hands the text and the selection to TagFormCallback
        // case 0, and Cancel only closes.
        val text = remember { mutableStateOf("") }
        TextDialog({ tagsDialog.value = false }, FormLambda(22), {
            OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { FormLambda(23).invoke(currentComposer, 0) })
        }, { TagFormCallback(vm, selection, tagsDialog, 0).invoke(text.value) }, ScheduleComposables.addLabel, { tagsDialog.value = false }, ScheduleComposables.cancelLabel)
    }
    if (deleteDialog.value) {
        // The title counts the selection: 1 gives "1 trip", 3 gives "3 trips".
        val n = selection.value.size
        // TripActionHandler 0 gets vm, the selection and the flag it closes.
        DeleteDialog(if (n == 1) "1 trip" else "$n trips", TripActionHandler(vm, selection, deleteDialog, 0)) { deleteDialog.value = false }
    }
    // A row's delete button stores its id here; the id is cast to Long, and closing resets it to
    // null.
    rowToDelete.value?.let { id ->
        DeleteDialog("this trip", DeleteConfirmAction(vm, id as Long, rowToDelete, 1)) { rowToDelete.value = null }
    }
    // Several trips have no single current purpose, so null is passed as the preselection.
    if (purposePicker.value) {
        val classify = TagFormCallback(vm, selection, purposePicker, 2)
        PurposePickerDialog(purposes.value, null, true, "Unclassified", { classify(it) }) { purposePicker.value = false }
    }
    (rowForPurpose.value as TripRow?)?.let { row ->
        PurposePickerDialog(purposes.value, row.purposeId, true, "Unclassified", { id ->
            vm.assignTrips(listOf(row.id), id as Long?)
            // Clearing the row closes this picker after the assignment; a null pick is passed on
            // as no purpose.
            rowForPurpose.value = null
        }) { rowForPurpose.value = null }
    }
}

/** A dialog with a title (a FormLambda label), a body, and confirm / dismiss buttons with their labels. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TextDialog(
    onDismiss: () -> Unit, title: FormLambda, body: @Composable () -> Unit,
    onConfirm: () -> Unit, confirmLabel: ButtonContent, onOther: () -> Unit, otherLabel: ButtonContent,
) {
    // Each of the two buttons gets its own callback and label; the title is drawn through the
    // given FormLambda, and body fills the text slot.
    AlertDialog(
        onDismiss,
        confirmButton = { TextButton(onConfirm, content = asComposable(confirmLabel)) },
        dismissButton = { TextButton(onOther, content = asComposable(otherLabel)) },
        title = { title.invoke(currentComposer, 0) },
        text = body,
    )
}

/** "Delete [what]?" with "This cannot be undone." (FormLambda 24); Delete runs [onDelete], "Keep it" closes. */
@Composable
private fun DeleteDialog(what: String, onDelete: () -> Any?, onKeep: () -> Unit) {
    // The dialog's own dismiss also calls onKeep, so a back press or an outside tap acts like the
    // second button; only the confirm button runs onDelete, and its result is dropped.
    AlertDialog(
        onKeep,
        confirmButton = { TextButton({ onDelete() }) { ComposableLambdaDispatcher(20).invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onKeep) { ComposableLambdaDispatcher(21).invoke(this, currentComposer, 0) } },
        title = { ConfirmTextContent(what, 2, 0).invoke(currentComposer, 0) },
        text = { FormLambda(24).invoke(currentComposer, 0) },
    )
}
