/*
 * Applies one vehicle change through the vehicles repository when run as a suspend block: kind 0
 * deletes the vehicle, and any other kind calls clearDefault first for a default vehicle, then
 * inserts when id is 0, else updates.
 */
package app.screens

import com.veldevan.data.Vehicle
import kotlinx.coroutines.CoroutineScope

class VehicleWriter(
  private val kind: Int,
  private val owner: SummaryViewModel,
  private val vehicle: Vehicle,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> owner.repo.vehicles.delete(vehicle)
      else ->
        owner.repo.vehicles.run {
          if (vehicle.isDefault) clearDefault()
          if (vehicle.id == 0L) {
            owner.repo.vehicles.insert(vehicle)
          } else {
            owner.repo.vehicles.update(vehicle)
          }
        }
    }
  }
}
