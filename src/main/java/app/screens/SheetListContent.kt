package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.common.OptionPicker
import app.controls.InstantSlider
import app.sheets.SheetChoice
import app.support.SectionCardScope
import com.veldevan.data.DeductionClass
import com.veldevan.data.Purpose
import com.veldevan.data.WorkWindow
import java.time.DayOfWeek
import java.util.Locale

class SheetListContent(
  private val kind: Int,
  private val state: MutableState<Any?>,
  private val editor: MutableState<Any?>,
) {
  @Composable
  fun SectionCardScope.SheetListContent1() {
    when (kind) {
      0 -> {
        // Remembered so one setter instance survives recompositions.
        val onChange = remember { SheetValueSetter(4, state, editor) }
        InstantSlider(onChange = onChange)
      }
      1 -> {
        // One choice per deduction class, labelled "Business" style from the enum name.
        for (deductionClass in DeductionClass.entries) {
          val label =
            deductionClass.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
          // Assumes state holds a Purpose whenever kind is 1; any other value throws
          // ClassCastException.
          val selected = deductionClass == (state.value as Purpose).deductionClass
          // Keyed on the class so each choice keeps its own picker across recompositions.
          val onClick = remember(deductionClass) { OptionPicker(deductionClass, state, editor, 6) }
          SheetChoice(label, selected, onClick = onClick)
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
          val onClick = remember(day) { WindowDayPicker(day, state, editor) }
          SheetChoice(label, selected, onClick = onClick)
        }
      }
    }
  }
}
