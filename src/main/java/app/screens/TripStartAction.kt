package app.screens

import com.veldevan.data.Trip
import com.veldevan.data.TripSource

internal suspend fun startTrip(
  viewModel: TripEditor,
  tripId: Long,
) {
  // Observers see no trip while the stored one loads.
  viewModel.tripState.value = null
  viewModel.tripState.value =
    if (tripId > 0L) {
      viewModel.repo.trips.byId(tripId)
    } else {
      Trip(
        startMillis = System.currentTimeMillis(),
        endMillis = System.currentTimeMillis(),
        miles = 0.0,
        vehicleId = viewModel.repo.defaultVehicleId(),
        source = TripSource.MANUAL,
      )
    }
}
