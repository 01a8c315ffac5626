/*
 * Shows the editor for one money entry and writes each edit back into the view model.
 * LaunchedEffect is keyed on id and type, so the load runs again whenever either one changes. The
 * view model's categoryOverride flow holds the entry being edited, and edits replace it with a
 * changed copy. Remembered local states hold the typed amount text, the new-category text, one
 * open flag per picker sheet and the pending camera capture. The form appears only once the flow
 * holds an entry, and each picker is drawn at the end of the column while its flag is set.
 */
@file:JvmName("ScreenContent")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.screens

import android.graphics.ImageDecoder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.sheets.DateDialog
import app.sheets.PurposePickerDialog
import app.sheets.ScreenComponentsKt
import app.sheets.SelectedIdList
import app.sheets.SelectionList
import app.sheets.listItem
import app.support.ScreenContentLambda
import app.task.TaskRunner
import com.veldevan.data.Category
import com.veldevan.data.Fmt
import com.veldevan.data.TxnType
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The money editor (MoneyRoute; id 0 = a new entry of that type); onDone goes back home. */
@Composable
fun TxnCategoryScreen(vm: TxnCategoryViewModel, id: Long, type: TxnType, onDone: () -> Unit) {
    // TxnTypeLoader launches LoadTxnForEdit: the stored entry, or a blank one of this type.
    LaunchedEffect(id, type, block = asComposable<suspend CoroutineScope.() -> Unit>(TxnTypeLoader(vm, id, type, null)))
    // The entry being edited. It is null until the loader fills it, and while it is null only the
    // header row shows.
    val txn by vm.categoryOverride.collectAsState()
    // These unchecked casts are why the file suppresses UNCHECKED_CAST. Each list is read through
    // collectAsState, so a new list redraws the form.
    val categories by (vm.categoryFlow as StateFlow<List<Category>>).collectAsState()
    val merchants by (vm.merchantSuggestions as StateFlow<List<String>>).collectAsState()
    val purposes by vm.purposes.collectAsState()
    val vehicles by vm.vehicles.collectAsState()
    val tags by vm.tags.collectAsState()
    // The context is used only for the receipt capture. The focus manager goes to the new-category
    // task, and the scope runs merchant defaults outside composition.
    val context = LocalContext.current
    val focus = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // The typed amount (TxnEditHandler 2); null until typed, then the stored amount shows.
    val amount = remember(id, type) { mutableStateOf<Any?>(null) }
    // This text is not keyed on id, and it is cleared on Done whether or not a category was added.
    val newCategory = remember { mutableStateOf("") }
    // The picker sheets; TxnEditHandler closes them by writing false.
    val dateOpen = remember { mutableStateOf(false) }
    // It is typed Any? because it is handed to TxnEditHandler. The sheet shows only while the
    // value is exactly true.
    val categoryOpen = remember { mutableStateOf<Any?>(false) }
    val purposeOpen = remember { mutableStateOf<Any?>(false) }
    val vehicleOpen = remember { mutableStateOf(false) }
    val tagsOpen = remember { mutableStateOf<Any?>(false) }
    // The receipt being taken (TaskRunner 2 stores its uri and file); the camera's answer goes to TxnEditHandler 0.
    val pendingCapture = remember { mutableStateOf<Any?>(null) }
    // The handler is remembered per view model, so the launcher's callback keeps reading the same
    // pendingCapture state across recompositions.
    val onPhoto = remember(vm) { TxnEditHandler(pendingCapture, vm) }
    // TakePicture answers with a Boolean that says whether a photo was saved.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved -> onPhoto(saved) }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A local copy of the delegated state, so the null check below can smart-cast it.
        val t = txn
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onDone, content = asComposable(SettingsSingletons.backIcon))
            Column(Modifier.weight(1f)) {
                // The title is Revenue for REVENUE and Expense for every other type.
                ScreenComponentsKt.SectionHeader(if (type == TxnType.REVENUE) "Revenue" else "Expense", null, currentComposer, 0, 2)
            }
            // This extra action shows only for an entry that is already stored. A new entry, with
            // id 0, has none.
            if (t != null && t.id != 0L) IconButton(LaunchDoneAction(vm, onDone, 0) as () -> Unit, content = asComposable(FormLambda(19)))
        }
        // Leaves the column body early, so nothing below the header is drawn before the entry
        // loads.
        if (t == null) return@Column
        // Shows the typed text if there is any, otherwise the stored cents as a decimal. For
        // example, 1234 cents becomes BigDecimal.valueOf(1234, 2), which is "12.34". An amount of
        // 0 shows as empty so the placeholder appears.
        OutlinedTextField((amount.value ?: if (t.amountCents == 0L) "" else BigDecimal.valueOf(t.amountCents, 2).toPlainString()) as String,
            TxnEditHandler(vm, amount, 2) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = asComposable(ScreenContentLambda(8)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        // The stored epoch day is formatted by Fmt.date, and a tap opens the DateDialog drawn
        // below.
        labeledRow(Icons.Filled.DateRange, "Date", Fmt.date(t.dateEpochDay)) { dateOpen.value = true }
        // Merchant: earlier ones that match what is typed are offered; a pick (or Done) fills category and purpose.
        OutlinedTextField(t.merchant, TxnFieldSetter(vm, 1) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true,
            label = asComposable(ScreenContentLambda(9)), supportingText = asComposable(ScreenContentLambda(10)),
            leadingIcon = asComposable(ScreenContentLambda(11)),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { scope.launch { applyMerchantDefaults(vm, t.merchant) } }))
        // Suggestions are offered only while the merchant field holds something other than blanks.
        if (t.merchant.isNotBlank()) {
            // Keeps names that contain the typed text, ignoring case, but drops the exact match,
            // taking the first five in list order. For example, typing "sh" keeps "Shell" and
            // "Shell Garage" but not "sh".
            for (name in merchants.filter { it.contains(t.merchant, true) && !it.equals(t.merchant, true) }.take(5)) {
                listItem(name) { scope.launch { applyMerchantDefaults(vm, name) } }
            }
        }
        // Shows the name of the category whose id matches. When none matches, the value is null.
        labeledRow(Icons.Filled.Category, "Category", categories.firstOrNull { it.id == t.categoryId }?.name) { categoryOpen.value = true }
        // On Done, a non-blank name is trimmed and handed to TaskRunner kind 3. The field is
        // cleared either way.
        OutlinedTextField(newCategory.value, { newCategory.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = asComposable(FormLambda(15)), keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (newCategory.value.isNotBlank()) TaskRunner(vm, newCategory.value.trim(), focus, 3).invoke()
                newCategory.value = ""
            }))
        labeledRow(Icons.Filled.Flag, "Purpose", purposes.firstOrNull { it.id == t.purposeId }?.name) { purposeOpen.value = true }
        labeledRow(Icons.Filled.DirectionsCar, "Vehicle", vehicles.firstOrNull { it.id == t.vehicleId }?.name) { vehicleOpen.value = true }
        // Tags are stored as one string, and a blank string shows as null.
        labeledRow(Icons.Filled.Label, "Tags", t.tags.ifBlank { null }) { tagsOpen.value = true }
        OutlinedTextField(t.notes, TxnFieldSetter(vm, 2) as (String) -> Unit, Modifier.fillMaxWidth(),
            label = asComposable(ScreenContentLambda(12)), leadingIcon = asComposable(ScreenContentLambda(13)))
        labeledRow(Icons.Filled.PhotoCamera, "Receipt", if (t.receiptPath == null) "Take a photo" else "Take another") {
            // TaskRunner kind 2 gets the context, the camera launcher and pendingCapture.
            TaskRunner(context, camera, pendingCapture, 2).invoke()
        }
        t.receiptPath?.let { path ->
            // The thumbnail, decoded at about 320 px (ImageSampleListener).
            val thumb = remember(path) { runCatching { ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(path)), ImageSampleListener()) }.getOrNull() }
            if (thumb != null) Image(thumb.asImageBitmap(), "Receipt photo", Modifier.size(120.dp))
        }
        Button(LaunchDoneAction(vm, onDone, 1) as () -> Unit, Modifier.fillMaxWidth(), content = asComposable(ComposableLambdaDispatcher(0)))

        // The picked date goes to TxnFieldSetter kind 0, and dismissing only closes the dialog.
        if (dateOpen.value) DateDialog(LocalDate.ofEpochDay(t.dateEpochDay), TxnFieldSetter(vm, 0) as (LocalDate) -> Unit) { dateOpen.value = false }
        if (categoryOpen.value == true) SelectedIdList(categories, t.categoryId, TxnEditHandler(vm, categoryOpen, 4) as (Any?) -> Unit) { categoryOpen.value = false }
        if (purposeOpen.value == true) PurposePickerDialog(purposes, t.purposeId, false, null, TxnEditHandler(vm, purposeOpen, 3) as (Any?) -> Unit) { purposeOpen.value = false }
        // A pick writes a copy with the new vehicleId straight into categoryOverride and then
        // closes the sheet. A null id clears the vehicle.
        if (vehicleOpen.value) SelectedIdList(vehicles, t.vehicleId, { v ->
            vm.categoryOverride.value = t.copy(vehicleId = v as Long?)
            vehicleOpen.value = false
        }) { vehicleOpen.value = false }
        // The tag string is split on ", " to build the first selection, and blanks are dropped.
        // For example, "fuel, , work" gives [fuel, work], and "" gives an empty list.
        if (tagsOpen.value == true) SelectionList(tags, ArrayList(t.tags.split(", ").filter { it.isNotBlank() }), TxnEditHandler(vm, tagsOpen, 1) as (Any?) -> Unit) { tagsOpen.value = false }
    }
}
