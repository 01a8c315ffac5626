/*
 * Wraps three Material3 containers around bodies built elsewhere: an alert dialog for times, a
 * date picker dialog, and a bottom sheet for purposes. Each function takes a starting value and
 * pick and dismiss callbacks. It keeps the picker state across recompositions and hands that state
 * and the callbacks to the body, which calls back when the user confirms. The file-level JvmName
 * and JvmMultifileClass make Java see these functions as statics of ServiceListLayouts, together
 * with any other file that names the same class.
 */
@file:JvmName("ServiceListLayouts")
@file:JvmMultifileClass

package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import app.screens.AboutSectionLambda
import app.screens.ScreenSectionLambda
import app.theme.AppColors
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/*
 * The app's picker dialogs and sheets, built from the sheet pieces of app/sheets and app/screens:
 * SheetScaffold (time dialog body), ScreenSectionLambda 9 / AboutSectionLambda 2 (date dialog
 * confirm button / body), PurposePickerContent (purpose picker body).
 */

/** A time dialog: the picker and Cancel / OK (SheetScaffold); OK hands the time to onPick. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeDialog(time: LocalTime, onPick: (LocalTime) -> Unit, onDismiss: () -> Unit) {
    // The state is built once from the given time, and the last argument false asks for the
    // 12-hour clock. A later change to time does not reset the state, because the remembered state
    // is kept.
    val state = rememberTimePickerState(time.hour, time.minute, false)
    BasicAlertDialog(onDismissRequest = onDismiss) {
        SheetScaffold(state, onDismiss, onPick, 1).invoke(currentComposer, 6)
    }
}

/** A date dialog: the picker and Cancel / OK; OK hands the picked date to onPick. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateDialog(date: LocalDate, onPick: (LocalDate) -> Unit, onDismiss: () -> Unit) {
    // The picker holds its selection as epoch millis at UTC midnight, so the local date is
    // converted at UTC too. Using the device zone could move the shown day by one.
    val state = rememberDatePickerState(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ScreenSectionLambda(state, onPick, onDismiss, 9).invoke(currentComposer, 6) },
        dismissButton = { TextButton(onDismiss) { (ScreenComponentsKt.TitleSlot as ComposableLambda).invoke(this, currentComposer, 6) } },
    ) {
        AboutSectionLambda(2, state).invoke(this, currentComposer, 6)
    }
}

/**
 * The purpose picker sheet: an optional header row (label, selected when no purpose is picked) and
 * one row per purpose; a pick goes to onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurposePickerDialog(
    items: List<*>,
    selectedId: Long?,
    enabled: Boolean = false,
    label: String? = null,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(AppColors.background.toULong())) {
        PurposePickerContent(onSelect, selectedId, label, items, enabled).invoke(this, currentComposer, 6)
    }
}
