/*
 * Hands the current value of a sheet's state to a callback, cast to the type its kind expects.
 * Some kinds check the value first and skip the callback when the check fails.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.Purpose
import com.veldevan.data.ServiceReminder
import com.veldevan.data.Vehicle
import com.veldevan.data.WorkWindow
import java.time.LocalDate

class ValueSubmitter(
  private val callback: (Any?) -> Unit,
  private val state: MutableState<Any?>,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 ->
        callback(
          state.value as ServiceReminder?
        )
      // Text that is not a number skips the callback.
      1 -> (state.value as String).toDoubleOrNull()?.let(callback)
      2 ->
        callback(
          state.value as WorkWindow?
        )
      3 ->
        with(state.value as Purpose) {
          // A purpose whose name is empty or only whitespace is never submitted.
          if (!name.isBlank()) callback(this)
        }
      4 ->
        with(state.value as ServiceReminder) {
          // Submitting a titled reminder also stamps today's epoch day as its last done day.
          if (!title.isBlank())
            callback(
              copy(
                lastDoneEpochDay = LocalDate.now().toEpochDay(),
              )
            )
        }
      5 -> with(state.value as Vehicle) { if (!name.isBlank()) callback(this) }
      6,
      7,
        -> callback(state.value as String?)
      else -> callback((state.value as Set<*>).toList())
    }
  }
}
