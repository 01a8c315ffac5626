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
    // Only type and the two intervals come from the preset; vehicle, due values and active are
    // kept.
    reminderState.value =
      reminderState.value.let {
        it.copy(
          vehicleId = it.vehicleId,
          type = preset.name,
          intervalMiles = preset.everyMiles,
          intervalDays = preset.everyDays,
          dueEpochDay = it.dueEpochDay,
          dueOdometer = it.dueOdometer,
          active = it.active,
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
