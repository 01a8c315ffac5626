/*
 * Overwrites the default vehicle's odometer with the entered reading, even a lower one, then
 * publishes it to totalAmount and bumps countFlow.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

/** Sets the current odometer from the odometer screen. */
class UpdateDefaultOdometer(
    private val viewModel: ReminderViewModel,
    private val odometer: Double,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        // Without a default vehicle the method returns before changing the view model.
        val vid = repo.defaultVehicleId() ?: return
        val vehicle = repo.vehicles.allNow().find { it.id == vid }
        if (vehicle != null) repo.vehicles.update(vehicle.copy(odometer = odometer))
        // trigger flow re-collection
        viewModel.totalAmount.value = odometer
        viewModel.countFlow.value += 1
    }
}
