package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.sheets.ScreenComponentsKt
import app.task.TaskRunner
import com.veldevan.data.DeductionClass
import com.veldevan.data.Purpose
import com.veldevan.data.WorkWindow
import java.time.DayOfWeek
import java.util.Locale

/** Body of an option sheet (ServiceListLayouts.OptionSheet): kind 1 the "Counts as" classes of a purpose, any other kind the weekdays of a work window. */
class SheetListContent(
  private val kind: Int,
  private val state: MutableState<Any?>,
  private val pickerOpen: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    val content: @Composable () -> Unit = { Options() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    return Unit
  }

  @Composable
  fun Options() {
    when (kind) {
      1 -> {
        // One choice per deduction class, labelled "Business" style from the enum name.
        for (deductionClass in DeductionClass.entries) {
          val label =
            deductionClass.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
          // Assumes state holds a Purpose whenever kind is 1; any other value throws
          // ClassCastException.
          val selected = deductionClass == (state.value as Purpose).deductionClass
          // Keyed on the class so each choice keeps its own picker across recompositions.
          val onClick = remember(deductionClass) { TaskRunner(deductionClass, state, pickerOpen, 6) }
          ScreenComponentsKt.SelectableChip(label, selected, false, onClick, currentComposer, 0, 4)
        }
      }
      else -> {
        // One choice per ISO weekday, Monday (1) through Sunday (7).
        for (day in 1..7) {
          // DayOfWeek.of throws outside 1..7, which the loop never leaves; MONDAY becomes
          // "Monday".
          val label =
            DayOfWeek.of(day).name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
          // Assumes state holds a WorkWindow for this kind.
          val selected = day == (state.value as WorkWindow).dayOfWeek
          val onClick = remember(day) { WindowDayPicker(day, state, pickerOpen) }
          ScreenComponentsKt.SelectableChip(label, selected, false, onClick, currentComposer, 0, 4)
        }
      }
    }
  }
}

/** Picks [day] (1 = Monday) for the work window being edited, then closes the day sheet. */
class WindowDayPicker(
  private val day: Int,
  private val state: MutableState<Any?>,
  private val pickerOpen: MutableState<Any?>,
) : () -> Unit {
  override fun invoke() {
    state.value = (state.value as WorkWindow).copy(dayOfWeek = day)
    pickerOpen.value = false
  }
}
