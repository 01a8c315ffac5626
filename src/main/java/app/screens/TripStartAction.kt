/*
 * Sets the view model's trip: a positive id loads a stored trip, and any other id builds a new
 * manual one.
 */
package app.screens

import com.veldevan.data.Trip
import com.veldevan.data.TripSource

internal suspend fun startTrip(
  viewModel: TripViewModel,
  tripId: Long,
) {
  // Cleared first so no stale trip shows while the lookup suspends.
  viewModel.trip.value = null
  viewModel.trip.value =
    if (tripId > 0L) {
      viewModel.repo.trips.byId(tripId)
    } else {
      Trip(
        startEpoch = System.currentTimeMillis(),
        endEpoch = System.currentTimeMillis(),
        miles = 0.0,
        vehicleId = viewModel.repo.defaultVehicleId(),
        source = TripSource.MANUAL,
      )
    }
}
