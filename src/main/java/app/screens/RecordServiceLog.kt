package app.screens

import com.veldevan.data.ServiceLog
import com.veldevan.data.ServiceReminder
import kotlinx.coroutines.CoroutineScope

/** Logs a service entry from a reminder, raises the vehicle's odometer and triggers a refresh. */
class RecordServiceLog(
    private val viewModel: ReminderViewModel,
    private val reminder: ServiceReminder?,
    private val vehicleIdOverride: Long?,
    private val serviceType: String,
    private val odometer: Double,
    private val date: Long,
    private val notes: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        // The log is saved before the odometer step, so it is kept even when no vehicle resolves
        // or the odometer stays unchanged.
        repo.service.insertLog(
            ServiceLog(
                reminderId = reminder?.id,
                vehicleId = vehicleIdOverride ?: reminder?.vehicleId ?: repo.defaultVehicleId(),
                title = serviceType,
                odometer = odometer,
                dateEpochDay = date,
                notes = notes,
            ),
        )
        // The reading only ever moves the odometer forward.
        val vehicleId = vehicleIdOverride ?: reminder?.vehicleId ?: repo.defaultVehicleId()
        if (vehicleId != null) {
            val vehicle = repo.vehicles.allNow().find { it.id == vehicleId }
            // Only a strictly higher reading is written: with odometer 12000, a reading of 11500 or
            // 12000 leaves the vehicle as it is.
            if (vehicle != null && odometer > vehicle.odometer) repo.vehicles.update(vehicle.copy(odometer = odometer))
        }
        // The reading shown is the default vehicle's odometer: raised with it, never lowered.
        if (vehicleId == repo.defaultVehicleId() && odometer > viewModel.totalAmount.value) viewModel.totalAmount.value = odometer
        viewModel.countFlow.value += 1 // trigger flow re-collection
    }
}
