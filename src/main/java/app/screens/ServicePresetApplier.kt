package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceTypes

internal class ServicePresetApplier(
  private val preset: ServiceTypes.Preset,
  private val reminderState: MutableState<ServiceReminder>,
  private val milesText: MutableState<String>,
  private val daysText: MutableState<String>,
  private val saving: MutableState<Boolean>,
) : () -> Any? {
  override fun invoke(): Any {
    // Only title and the two intervals come from the preset; vehicle, last-done values and enabled are
    // kept.
    reminderState.value =
      reminderState.value.let {
        it.copy(
          vehicleId = it.vehicleId,
          title = preset.name,
          intervalMiles = preset.everyMiles,
          intervalDays = preset.everyDays,
          lastDoneEpochDay = it.lastDoneEpochDay,
          lastDoneOdometer = it.lastDoneOdometer,
          enabled = it.enabled,
        )
      }
    // Miles are shown as a whole number.
    milesText.value = preset.everyMiles?.toLong()?.toString().orEmpty()
    // A preset without an interval leaves the field empty.
    daysText.value = preset.everyDays?.toString().orEmpty()
    saving.value = false
    return Unit
  }
}
