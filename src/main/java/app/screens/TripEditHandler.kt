package app.screens

import androidx.compose.runtime.MutableState
import app.ui.TripFieldUpdater

internal class TripEditHandler(
  private val viewModel: TripEditor,
  private val state: MutableState<Any?>,
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Mode picks the field: 0 filters amount text, 1 sets the purpose, 2 the vehicle, any other
    // mode stores the points joined by ", ".
    when (mode) {
      0 -> {
        val nextValue = p1 as String
        // Keeps only digits and the decimal point.
        nextValue.filter { it.isDigit() || it == '.' }.also { state.value = it }
        viewModel.updateTrip(TripFieldUpdater(state, 2))
      }
      1 -> {
        val nextValue = p1 as Long?
        viewModel.tripState.value = viewModel.tripState.value?.copy(purposeId = nextValue)
        state.value = false
      }
      2 -> {
        val nextValue = p1 as Long?
        viewModel.tripState.value = viewModel.tripState.value?.copy(vehicleId = nextValue)
        state.value = false
      }
      else -> {
        val values = p1 as List<Any?>
        viewModel.updateTrip { trip -> trip.copy(polyline = values.joinToString(", ")) }
        state.value = false
      }
    }
    return Unit
  }
}
