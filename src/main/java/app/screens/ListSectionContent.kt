/*
 * Composes the rows of a settings card from the items state. Each action is sent to the editing
 * state or to a coroutine in the view model's scope. A row tap writes the record into editing, the
 * delete icon picks a writer by record type, and for kind 4 a text field with "Add" saves a new
 * expense category. The three constructors decide which optional states exist: kind 4 gets
 * newItemText and no editing, while the others get editing.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.sheets.ScreenComponentsKt
import com.veldevan.data.Category
import com.veldevan.data.CategoryKind
import com.veldevan.data.Fmt
import com.veldevan.data.MileageRate
import com.veldevan.data.Purpose
import com.veldevan.data.Vehicle
import com.veldevan.data.WorkWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.AppColors
import java.util.Locale

/**
 * Body of a settings section card that lists records and opens their editor: kind 1 work hours,
 * 2 vehicles, 3 purposes, 4 saved list items (expense categories, added by name), 5 mileage rates.
 * A tap on a row puts the record into [editing], whose dialog SettingsScreen shows; the header's
 * add button puts a blank one there, and a row's "Remove" deletes it.
 */
@Suppress("UNCHECKED_CAST")
class ListSectionContent private constructor(
    private val kind: Int,
    private val editing: MutableState<Any?>?,
    private val items: State<List<*>>,
    private val viewModel: RatesViewModel,
    private val newItemText: MutableState<String>?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The kind given here must not be 4, because Body's kind 4 branch requires newItemText and
     * this constructor leaves it null.
     */
    constructor(editing: MutableState<Any?>, items: State<List<*>>, viewModel: RatesViewModel, kind: Int) :
        this(kind, editing, items, viewModel, null)
    /**
     * Kind 4 has no editing state, so its rows cannot be tapped and its header gets no add button.
     */
    constructor(items: State<List<*>>, viewModel: RatesViewModel, newItemText: MutableState<String>) :
        this(4, null, items, viewModel, newItemText)
    /**
     * Kind 5 builds ActionButtonContent with editing!!, so this constructor is the one that
     * guarantees a non-null editing for it.
     */
    constructor(items: State<List<*>>, editing: MutableState<Any?>, viewModel: RatesViewModel) :
        this(5, editing, items, viewModel, null)

    /**
     * The scope argument is ignored. Body runs by calling the composable lambda directly with the
     * passed composer and a changed value of 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Body() }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Body() {
        // Any kind outside 1 to 4 is titled "Mileage rates", which is why kind 5 needs no case of
        // its own.
        val title = when (kind) { 1 -> "Work hours"; 2 -> "Vehicles"; 3 -> "Purposes"; 4 -> "Saved list items"; else -> "Mileage rates" }
        // The add button: a blank record (StateDefaultsSetter 1 work window, 2 vehicle, 5 purpose;
        // DefaultRecordFactory 0 the next year's rate) with the "Add ..." icon of FormLambda.
        val add: Any? = when (kind) {
            1 -> addButton(StateDefaultsSetter(editing, 1), FormLambda(6))
            2 -> addButton(StateDefaultsSetter(editing, 2), FormLambda(13))
            3 -> addButton(StateDefaultsSetter(editing, 5), FormLambda(14))
            5 -> ActionButtonContent(items, editing!!, 2)
            else -> null
        }
        // Kind 4 and any kind outside 1, 2, 3 and 5 leave add null, so the header is drawn without
        // an action.
        ScreenComponentsKt.SectionHeader(title, add as Function2<Any?, Any?, Any?>?, currentComposer, 0, if (add == null) 2 else 0)
        // Reading items.value here subscribes this body to the list, so a write to the state
        // recomposes the rows. An empty list shows only the header, plus the input row for kind 4.
        for (item in items.value) {
            // A work window with dayOfWeek 1 reads WEEKDAY_LABELS[0], so a dayOfWeek of 0 would
            // index -1 and throw. Purpose class names are lowercased with Locale.ROOT, so the text
            // does not change with the device locale. Unmatched item types fall back to toString.
            val text = when (item) {
                is WorkWindow -> SettingsScreenParts.WEEKDAY_LABELS[item.dayOfWeek - 1].toString() + "  " +
                    SettingsScreenParts.formatMinutesOfDay(item.startMinute) + " – " + SettingsScreenParts.formatMinutesOfDay(item.endMinute)
                is Vehicle -> item.name + if (item.isDefault) "  (default)" else ""
                is Purpose -> item.name + "  ·  " + item.deductionClass.name.lowercase(Locale.ROOT)
                is MileageRate -> item.label + "  ·  " + Fmt.date(item.fromEpochDay) + " – " + Fmt.date(item.toEpochDay)
                is Category -> item.name
                else -> item.toString()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text take the leftover width of the Row, so the delete icon
                // keeps its 20 dp. Without editing (kind 4), the row is plain text.
                val rowModifier = if (editing != null) Modifier.weight(1f).clickable { editing.value = item } else Modifier.weight(1f)
                Text(text, rowModifier.padding(vertical = 8.dp))
                // Removes the row through its writer's kind 0, like the reminders' "Remove".
                Icon(Icons.Filled.Delete, "Remove", Modifier.size(20.dp).clickable { remove(item) }, Color(AppColors.textSecondary.toULong()))
            }
        }
        if (kind == 4) {
            val text = newItemText!!
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f),
                    label = FormLambda(15) as @Composable () -> Unit, singleLine = true)
                TextButton({
                    val name = text.value.trim()
                    if (name.isNotEmpty()) {
                        // The save is launched in viewModelScope, so it is not cancelled if this
                        // section leaves composition before the write finishes.
                        viewModel.viewModelScope.launch { CategorySaveCoroutine(1, viewModel, Category(name = name, kind = CategoryKind.EXPENSE))(this) }
                        // The field is cleared right after launching, before the save completes.
                        // Blank or whitespace-only input does nothing and keeps its text.
                        text.value = ""
                    }
                }) { Text("Add") }
            }
        }
    }

    /**
     * Each record type maps to its own writer, always with kind 0. Any item not matching the first
     * four types is cast to Category, so an item of another type throws ClassCastException on
     * "Remove".
     */
    private fun remove(item: Any?) {
        val write: suspend (CoroutineScope) -> Unit = when (item) {
            is WorkWindow -> WorkWindowWriter(0, viewModel, item)
            is Vehicle -> VehicleWriter(0, viewModel, item)
            is Purpose -> PurposeSaveCoroutine(0, viewModel, item)
            is MileageRate -> MileageRateSaveCoroutine(0, viewModel, item)
            else -> CategorySaveCoroutine(0, viewModel, item as Category)
        }
        // The write runs in viewModelScope, so it outlives this composition and is cancelled only
        // when the view model is cleared.
        viewModel.viewModelScope.launch { write(this) }
    }

    /**
     * Wraps a click action and an icon in an IconButton. The icon must be a composable lambda
     * callable as (Composer, Int), or the cast inside throws.
     */
    private fun addButton(onClick: () -> Any?, icon: Any): @Composable () -> Unit = {
        IconButton({ onClick() }) { (icon as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
