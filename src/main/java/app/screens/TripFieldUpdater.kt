/*
 * Copies edited text into the editor's trip: kind 0 sets notes, kind 1 the start odometer and any
 * other kind the end odometer, where unparsable text stores null.
 */
package app.screens

import com.veldevan.data.Trip

class TripFieldUpdater(private val editor: TripViewModel, private val kind: Int) :
  (String) -> Unit {
  override fun invoke(v: String) {
    when (kind) {
      0 -> editor.trip.value = (editor.trip.value as Trip?)?.copy(notes = v)
      1 -> editor.trip.value = (editor.trip.value as Trip?)?.copy(startOdometer = v.toDoubleOrNull())
      else -> editor.trip.value = (editor.trip.value as Trip?)?.copy(endOdometer = v.toDoubleOrNull())
    }
  }
}
