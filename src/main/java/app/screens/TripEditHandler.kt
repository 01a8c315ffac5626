package app.screens

import androidx.compose.runtime.MutableState

internal class TripEditHandler(
  private val viewModel: TripViewModel,
  private val state: MutableState<Any?>,
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Mode picks the field: 0 filters the miles text, 1 sets the purpose, 2 the vehicle, any other
    // mode stores the tags joined by ", ".
    when (mode) {
      0 -> {
        val nextValue = p1 as String
        // Keeps only digits and the decimal point.
        nextValue.filter { it.isDigit() || it == '.' }.also { state.value = it }
        viewModel.updateTrip { trip -> trip.copy(miles = (state.value as String).toDoubleOrNull() ?: 0.0) }
      }
      1 -> {
        val nextValue = p1 as Long?
        viewModel.trip.value = viewModel.trip.value?.copy(purposeId = nextValue)
        state.value = false
      }
      2 -> {
        val nextValue = p1 as Long?
        viewModel.trip.value = viewModel.trip.value?.copy(vehicleId = nextValue)
        state.value = false
      }
      else -> {
        val values = p1 as List<Any?>
        viewModel.updateTrip { trip -> trip.copy(tags = values.joinToString(", ")) }
        state.value = false
      }
    }
    return Unit
  }
}
