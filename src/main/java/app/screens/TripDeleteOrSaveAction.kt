package app.screens

import kotlinx.coroutines.CoroutineScope

internal suspend fun deleteTrip(
  viewModel: TripViewModel,
  onDone: () -> Unit,
) {
  // An id of 0 means the trip was never stored, so nothing is deleted.
  viewModel.trip.value?.takeIf { it.id != 0L }?.let { viewModel.repo.trips.delete(it) }
  onDone()
}

internal suspend fun saveTrip(
  viewModel: TripViewModel,
  onDone: () -> Unit,
) {
  // With no trip loaded, nothing is saved and onDone is not called.
  viewModel.trip.value?.let { trip ->
    // Odometer readings override the entered miles when they describe a forward distance.
    val updated =
      trip.copy(
        miles =
          if (trip.startOdometer != null && trip.endOdometer != null && trip.endOdometer > trip.startOdometer) {
            // Start 1200, end 1235 gives 35 miles.
            trip.endOdometer - trip.startOdometer
          } else {
            trip.miles
          },
        updatedAt = System.currentTimeMillis(),
      )
    if (updated.id == 0L) {
      viewModel.repo.trips.insert(updated)
    } else {
      viewModel.repo.trips.update(updated)
    }
    onDone()
  }
}

/** Launched by ViewModelLauncher: kind 0 deletes the edited trip, any other kind saves it. */
class TripDeleteOrSaveAction(
  private val viewModel: TripViewModel,
  private val onDone: () -> Unit,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    if (kind == 0) deleteTrip(viewModel, onDone) else saveTrip(viewModel, onDone)
}
