/*
 * Lays out the Taxes tab from TaxViewModel's flows. Year, years, summary and exporting are
 * collected into states, and three local states hold the built files, the last build error and
 * whether the year sheet is open. The build button hands vm, scope and those states to
 * DispatchLambda case 0; once files is set, the buttons below act on them. Picking a year goes
 * through PickerSheetContent, which gets year, files and yearPicker. These top-level functions
 * join the ScreenContent facade class along with the other screens that share that JvmName.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.sheets.ScreenComponentsKt
import app.sheets.OptionSheet
import app.theme.AppColors
import app.tracking.TaskContinuation
import app.ui.AppActions
import com.veldevan.data.Fmt
import com.veldevan.data.TaxSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import report.ExportResultFiles

/**
 * The Taxes tab (TaxViewModel): the year (its picker lists the years with data), the year's miles,
 * the summary cards and the deduction breakdown; "Build the <year> spreadsheet" writes the
 * spreadsheet and the two CSV files, which then open, go out by e-mail or are saved as CSV too.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TaxScreen(vm: TaxViewModel) {
    // Read here because the open coroutines and the CSV task both need a Context outside
    // composition.
    val context = LocalContext.current
    // The scope belongs to this composition, so coroutines launched from it are cancelled when the
    // tab leaves.
    val scope = rememberCoroutineScope()
    // The collected states are MutableStates underneath, which is what the Java pieces take.
    val year = vm.yearFlow.collectAsState() as MutableState<Any?>
    val years = vm.yearsFlow.collectAsState() as MutableState<Any?>
    val summary = vm.summary.collectAsState() as MutableState<Any?>
    val exporting = vm.exporting.collectAsState()
    // The files built for this year (cleared when another year is picked) and why a build failed.
    val files = remember { mutableStateOf<ExportResultFiles?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Opens the OptionSheet at the end; both the sheet's dismiss callback and PickerSheetContent
    // get this state.
    val yearPicker = remember { mutableStateOf(false) }
    // The header's trailing slot: year is cast to Number, so it must hold a number, and only its
    // whole part is shown; a tap opens the picker.
    val yearButton: @Composable () -> Unit = {
        ScreenComponentsKt.TextButton((year.value as Number).toInt().toString(), { yearPicker.value = true }, currentComposer, 0)
    }
    // The whole tab scrolls as one column, with 12 dp between cards.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScreenComponentsKt.SectionHeader("Taxes", yearButton as Function2<Composer, Int, Unit>, currentComposer, 6, 0)
        // summary must already hold a TaxSummary, or this cast fails.
        ScreenComponentsKt.ValueWithUpperLabel(Fmt.miles((summary.value as TaxSummary).totalMiles), "Total miles", AppColors.milesColor, null, currentComposer, 0, 8)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Two half-width cards side by side, SummarySections cases 0 and 1. Each gets the
            // summary state itself rather than its value, so the card reads it on every pass.
            ScreenComponentsKt.ContentCard(Modifier.weight(1f), null, rememberComposableLambda(-1204715391, true, SummarySections(summary, 0)), currentComposer, 384, 2)
            ScreenComponentsKt.ContentCard(Modifier.weight(1f), null, rememberComposableLambda(-1204715392, true, SummarySections(summary, 1)), currentComposer, 384, 2)
        }
        // TaxReportContent case 1 gets both summary and year; full-width cards pass null for the
        // modifier.
        ScreenComponentsKt.ContentCard(null, null, rememberComposableLambda(-1204715393, true, TaxReportContent(summary, year, 1)), currentComposer, 384, 3)
        ScreenComponentsKt.ContentCard(null, null, rememberComposableLambda(-1204715394, true, SummarySections(summary, 2)), currentComposer, 384, 3)
        // Disabled only while exporting is true, so false or null leave it enabled. DispatchLambda
        // 0 receives files and error, the states shown below, and the label (TaxReportContent 0)
        // gets exporting and year.
        Button(
            DispatchLambda(vm, scope, context, files, error, 0) as () -> Unit,
            Modifier.fillMaxWidth(),
            enabled = exporting.value != true,
            content = asComposable(rememberComposableLambda(-1204715395, true, TaxReportContent(exporting, year, 0))),
        )
        // Shown only after a failed build; the text is whatever error holds.
        error.value?.let { Text(it, color = Color(AppColors.warning.toULong())) }
        // built is read once per pass, so every button below acts on the same set of files.
        files.value?.let { built ->
            // A tap opens the spreadsheet (OpenExportCoroutine 0) or both CSV files (1).
            ScreenComponentsKt.TextButton(built.xlsxFile.name, { scope.launch(block = OpenExportCoroutine(context, built, null, 0) as suspend CoroutineScope.() -> Unit) }, currentComposer, 0)
            // The label joins the two CSV file names with a comma and a space.
            ScreenComponentsKt.TextButton(built.tripsCsvFile.name + ", " + built.txnsCsvFile.name,
                { scope.launch(block = OpenExportCoroutine(context, built, null, 1) as suspend CoroutineScope.() -> Unit) }, currentComposer, 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // AppActions case 3 gets the files plus year and summary;
                // ComposableLambdaDispatcher cases 10 and 11 draw the two labels.
                Button(AppActions(context, built, year, summary, 3) as () -> Unit, Modifier.weight(1f), content = asComposable(rememberComposableLambda(-1204715396, true, ComposableLambdaDispatcher(10))))
                // TaskContinuation case 4 is the same CSV save that ScreenTask wraps, run here in
                // the composition's scope.
                OutlinedButton({ scope.launch(block = TaskContinuation(context, built, null, 4) as suspend CoroutineScope.() -> Unit) }, Modifier.weight(1f),
                    content = asComposable(rememberComposableLambda(-1204715397, true, ComposableLambdaDispatcher(11))))
            }
        }
    }
    // Drawn while yearPicker is true. PickerSheetContent gets years to list, plus vm, year, files
    // and yearPicker to update, all cast to MutableState<Any?> as its constructor takes them.
    if (yearPicker.value) {
        OptionSheet("Tax year", { yearPicker.value = false }, asComposable(rememberComposableLambda(-1204715398, true,
            PickerSheetContent(years, vm, year, files as MutableState<Any?>, yearPicker as MutableState<Any?>))))
    }
}
