package app.screens

import com.veldevan.data.Trip

class TripFieldUpdater(private val editor: TripEditor, private val kind: Int) :
  (String) -> Unit {
  override fun invoke(v: String) {
    when (kind) {
      // With no trip loaded the state stays null; copy keeps the other fields.
      0 -> editor.tripState.value = editor.tripState.value?.copy(purpose = v)
      1 -> editor.tripState.value = editor.tripState.value?.copy(partnerName = v)
      else -> editor.tripState.value = editor.tripState.value?.copy(costCentre = v)
    }
  }
}
