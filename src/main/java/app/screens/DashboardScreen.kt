/*
 * Composables of the Home tab; their top-level functions share the ScreenContent JVM class with
 * the other files that name it. DashboardScreen reads the view model's flows as states, lays out
 * the cards in a scrolling column, and opens a period sheet or the purpose picker when its flag
 * turns true. PeriodSheet walks a three-step choice, and AutoDetectSwitch ties the detection flag
 * to the permission requests and the tracking service.
 */
@file:JvmName("ScreenContent")
@file:JvmMultifileClass

package app.screens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda as Slot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.sheets.DateDialog
import app.sheets.OptionSheet
import app.sheets.PurposePickerDialog
import app.sheets.ScreenComponentsKt
import app.support.LambdaDispatcher
import app.support.ScreenContentLambda
import app.theme.AppColors
import com.veldevan.data.Fmt
import com.veldevan.tracking.TripTrackingService
import com.veldevan.data.Period
import kotlinx.coroutines.flow.StateFlow

/**
 * The Home tab (DashboardViewModel); the gear opens Settings, onTrips / onTxns switch to those tabs.
 * The mileage overview follows the selected period (Today at first; its header picks another); under
 * the compared period's header (This year at first) stand that period's revenue, expenses and profit
 * (combinedFlow), narrowed to the purpose that its chip picks (LambdaDispatcher 8).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardScreen(vm: DashboardViewModel, onSettings: () -> Unit, onTrips: () -> Unit, onTxns: () -> Unit) {
    // The gear is built as a composable value so SectionHeader can place it; it only forwards the
    // click to onSettings.
    val gear: @Composable () -> Unit = { IconButton(onSettings) { ScreenContentLambda(14).invoke(currentComposer, 6) } }
    // Each flow is cast to the type this screen reads; because of erasure, a wrong element type
    // fails only where the value is used.
    val selected = (vm.selectedPeriod as StateFlow<PeriodChoice>).flowState()
    val compared = (vm.comparedPeriod as StateFlow<PeriodChoice>).flowState()
    val selectedSummary = (vm.todayFlow as StateFlow<Any?>).flowState()
    // The triple holds revenue, expenses and profit in that order, as the card below destructures
    // it.
    val money = (vm.combinedFlow as StateFlow<Triple<Long, Long, Long>>).collectAsState()
    val purposeId = (vm.selectedId as StateFlow<Long?>).collectAsState()
    val purposes = vm.purposes.collectAsState()
    // There is one local flag per overlay; each is remembered, so it survives recomposition but
    // resets when the screen leaves composition.
    val pickSelected = remember { mutableStateOf(false) }
    val pickCompared = remember { mutableStateOf(false) }
    val pickPurpose = remember { mutableStateOf(false) }
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        @Suppress("UNCHECKED_CAST")
        ScreenComponentsKt.SectionHeader("Home", gear as Function2<Composer, Int, Unit>, currentComposer, 6, 0)
        homeCard { AutoDetectSwitch(vm) }
        homeCard { ComposableLambda(onTrips, selected, pickSelected, selectedSummary).invoke(this, currentComposer, 0) }
        // The compared-period card is built by ActionButtonContent, which gets the flag that opens
        // its period sheet.
        ActionButtonContent(compared, pickCompared, 0).invoke(currentComposer, 0)
        homeCard {
            val (revenue, expense, profit) = money.value
            // A selected id that matches no purpose gives no name, so the chip shows All purposes
            // and is not highlighted.
            val purposeName = purposes.value.firstOrNull { it.id == purposeId.value }?.name
            ScreenComponentsKt.SelectableChip(purposeName ?: "All purposes", purposeName != null, false, { pickPurpose.value = true }, currentComposer, 0, 0)
            amountRow("Revenue", Fmt.cents(revenue), AppColors.positiveColor)
            amountRow("Expenses", Fmt.cents(expense), AppColors.negativeColor)
            // Zero profit counts as positive and takes the positive colour.
            amountRow("Profit", Fmt.cents(profit), if (profit >= 0) AppColors.positiveColor else AppColors.negativeColor)
        }
        Button(onTxns, Modifier.fillMaxWidth()) { ActionButtons(11).invoke(this, currentComposer, 0) }
    }
    // The sheets and the dialog sit outside the column, so they are not part of the scrolled
    // content; the two period sheets differ only in the handler index and the flag each gets.
    if (pickSelected.value) PeriodSheet(selected.value, PeriodChangeHandler(vm, pickSelected, 1)) { pickSelected.value = false }
    if (pickCompared.value) PeriodSheet(compared.value, PeriodChangeHandler(vm, pickCompared, 0)) { pickCompared.value = false }
    if (pickPurpose.value) PurposePickerDialog(purposes.value, purposeId.value, false, null, LambdaDispatcher(8, vm, pickPurpose) as (Any?) -> Unit) { pickPurpose.value = false }
}

/** A view-model flow as the MutableState the Java pieces take (collectAsState's state is one). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> StateFlow<T>.flowState(): MutableState<T> = collectAsState() as MutableState<T>

/** ScreenComponentsKt.ContentCard around [content]. */
@Composable
internal fun homeCard(content: @Composable ColumnScope.() -> Unit) = ScreenComponentsKt.ContentCard(null, null, content as Slot, currentComposer, 0, 3)

/**
 * The period sheet (PickerSheetContent 1): a preset goes to [onPick] at once; "Pick your own dates"
 * (DispatchLambda sets the step to 1) asks for the first and then the last day. The date dialog's OK
 * (TaskRunner 10) also dismisses it, so the first day's dismiss closes the sheet only while the step is still 1.
 */
@Composable
internal fun PeriodSheet(choice: PeriodChoice, onPick: Function3<Any?, Any?, Any?, Any?>, onDismiss: () -> Unit) {
    val step = remember { mutableStateOf<Any?>(0) }
    // from starts at the current choice's first day and keeps the first date picked in step 1
    // until the last day is chosen in step 2.
    val from = remember { mutableStateOf(choice.from) }
    // Step 0 shows the preset sheet, step 1 the first-day dialog, and any other step the last-day
    // dialog.
    when (step.value) {
        0 -> OptionSheet("Period", onDismiss) { PickerSheetContent(choice.period, onPick, choice.from, choice.to, step).invoke(this, currentComposer, 0) }
        // OK stores the first day before advancing, so the dismiss that follows sees step 2 and
        // leaves the sheet open.
        1 -> DateDialog(choice.from, { from.value = it; step.value = 2 }, { if (step.value == 1) onDismiss() })
        else -> DateDialog(choice.to, { onPick(Period.CUSTOM, from.value, it) }, onDismiss)
    }
}

/**
 * The Home switch of drive detection: on asks for location (and notifications on API 33+)
 * and starts monitoring once fine location is granted; off stops it. While it is on without
 * background location, "Fix the location setting" asks for that (LambdaDispatcher 9: a denial opens
 * the app's settings page), and each resume checks it again (LifecycleEventHandler 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AutoDetectSwitch(vm: DashboardViewModel) {
    val context = LocalContext.current
    val on = (vm.autoDetect as StateFlow<Boolean>).collectAsState()
    // The switch turns on only after fine location is granted and startMonitoring reports success;
    // a coarse-only grant or a failed start leaves the flag off.
    val askLocation = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        if (grants[Manifest.permission.ACCESS_FINE_LOCATION] == true && TripTrackingService.startMonitoring(context)) vm.setAutoDetect(true)
    }
    // The row shows the view model's flag, not the tapped value, so tapping it on changes nothing
    // until the permission result arrives.
    SettingsScreenParts.ToggleSettingRow("Automatic drive detection", on.value, true, { want: Boolean ->
        if (!want) {
            vm.setAutoDetect(false)
            TripTrackingService.stopMonitoring(context)
        } else {
            val wanted = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // The notification permission exists only from API 33.
            if (Build.VERSION.SDK_INT >= 33) wanted += Manifest.permission.POST_NOTIFICATIONS
            askLocation.launch(wanted.toTypedArray())
        }
    }, currentComposer, 6, 0)
    // Starting at true keeps the fix button hidden until the lifecycle observer has checked the
    // permission.
    val background = remember { mutableStateOf(true) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the lifecycle, so a new owner gets its own observer, and the old
    // observer is removed on dispose.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventHandler(0, context, background)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val askBackground = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), LambdaDispatcher(9, background, context) as (Boolean) -> Unit)
    // The button appears only while detection is on and background location is missing.
    if (on.value && !background.value) {
        Button({ askBackground.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION) }, Modifier.fillMaxWidth()) { ActionButtons(8).invoke(this, currentComposer, 0) }
    }
}
