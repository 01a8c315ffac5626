@file:JvmName("ScreenContent")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sheets.DateDialog
import app.sheets.PurposePickerDialog
import app.sheets.ScreenComponentsKt
import app.sheets.PurposePickerContent
import app.support.LazyListContent
import app.theme.AppColors
import com.veldevan.data.Fmt
import com.veldevan.data.Period
import com.veldevan.data.TxnRow
import com.veldevan.data.TxnType

/** The Transactions tab (ReportViewModel); onOpen opens the money editor on that id and type. */
@Composable
fun ReportScreen(vm: ReportViewModel, onOpen: (Long, TxnType) -> Unit) {
    val rows = vm.rows.collectAsState()
    // The filter pieces (FilterSheetContent, TxnFilterAction) read it as a MutableState: collectAsState's state is one.
    val filter = vm.filter.collectAsState() as MutableState<TxnFilter>
    val totals by vm.uiState.collectAsState()
    val buckets by vm.purposeSummary.collectAsState()
    val purposes by vm.purposes.collectAsState()
    val scope = rememberCoroutineScope()
    // A long-press keeps the row for the purpose picker, the bin its id for the delete question (RowOrIdSetter 0 / 1).
    val pickRow = remember { mutableStateOf<TxnRow?>(null) }
    val deleteId = remember { mutableStateOf<Long?>(null) }
    val filterOpen = remember { mutableStateOf(false) }
    val periodOpen = remember { mutableStateOf(false) }
    // "Pick your own dates" (DispatchLambda) sets 1: the start date is asked, then 2: the end date (the start's OK
    // dismisses its dialog after the pick, which resets the step only while it is still 1).
    val customStep = remember { mutableStateOf<Any?>(0) }
    val customFrom = remember { mutableStateOf(filter.value.period.from) }
    val list = remember(vm, onOpen) { LazyListContent(rows, scope, vm, onOpen, pickRow, deleteId, 1) }

    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ScreenComponentsKt.SectionHeader("Transactions", null, currentComposer, 6, 2)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val f = filter.value
                val typeText = when (f.type) { TxnType.EXPENSE -> "Expenses only"; TxnType.REVENUE -> "Revenue only"; else -> "All transactions" }
                val purposeText = purposes.firstOrNull { it.id == f.purposeId }?.name
                ScreenComponentsKt.SelectableChip(listOfNotNull(typeText, purposeText).joinToString(" · "), f.type != null || f.purposeId != null, false,
                    { filterOpen.value = true }, currentComposer, 0, 0)
                ScreenComponentsKt.SelectableChip(f.period.describe(), false, false, { periodOpen.value = true }, currentComposer, 0, 0)
            }
            // Totals of the period, then by purpose (revenue, expenses, profit).
            val (revenue, expense, profit) = totals
            amountRow("Revenue", Fmt.cents(revenue), AppColors.positiveColor)
            amountRow("Expenses", Fmt.cents(expense), AppColors.negativeColor)
            amountRow("Profit", Fmt.cents(profit), if (profit >= 0) AppColors.positiveColor else AppColors.negativeColor)
            for (b in buckets) {
                val name = purposes.firstOrNull { it.id == b.purposeId }?.name ?: "Unclassified"
                amountRow(name, "+" + Fmt.cents(b.revenueCents) + "  -" + Fmt.cents(b.expenseCents) + "  = " +
                    Fmt.cents(b.revenueCents - b.expenseCents), AppColors.textSecondary)
            }
        }
        LazyColumn(Modifier.weight(1f), content = list as LazyListScope.() -> Unit)
    }

    if (filterOpen.value) {
        ModalBottomSheet({ filterOpen.value = false }, containerColor = Color(AppColors.background.toULong())) {
            (FilterSheetContent(vm, filter, filterOpen, 0) as (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, currentComposer, 6)
            // The purpose rows: a pick filters by that purpose (keeping type and period), the top row drops it.
            val onPurpose: (Any?) -> Unit = { id -> vm.setPeriod(TxnFilter.copy(filter.value, null, id as Long?, null, 5)); filterOpen.value = false }
            (PurposePickerContent(onPurpose, filter.value.purposeId, "Any purpose", purposes, true)
                as (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, currentComposer, 6)
        }
    }
    if (periodOpen.value) {
        val p = filter.value.period
        ModalBottomSheet({ periodOpen.value = false }, containerColor = Color(AppColors.background.toULong())) {
            (PickerSheetContent(p.period, FilterSheetContent(vm, filter, periodOpen, 1), p.from, p.to, customStep)
                as (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, currentComposer, 6)
        }
    }
    when (customStep.value) {
        1 -> DateDialog(filter.value.period.from, { customFrom.value = it; customStep.value = 2 }, { if (customStep.value == 1) customStep.value = 0 })
        2 -> DateDialog(maxOf(customFrom.value, filter.value.period.to), { to ->
            customStep.value = 0
            FilterSheetContent(vm, filter, periodOpen, 1).invoke(Period.CUSTOM, customFrom.value, to)
        }, { customStep.value = 0 })
    }

    pickRow.value?.let { row ->
        PurposePickerDialog(purposes, row.purposeId, false, null, { id -> vm.assignTrip(row.id, id as Long?); pickRow.value = null }, { pickRow.value = null })
    }
    deleteId.value?.let { id ->
        AlertDialog(
            onDismissRequest = { deleteId.value = null },
            confirmButton = { TextButton(DeleteConfirmAction(vm, id, deleteId, 0) as () -> Unit, content = asComposable(ComposableLambdaDispatcher(20))) },
            dismissButton = { TextButton({ deleteId.value = null }, content = asComposable(ScheduleComposables.keepLabel)) },
            text = asComposable(FormLambda(24)),
        )
    }
}
