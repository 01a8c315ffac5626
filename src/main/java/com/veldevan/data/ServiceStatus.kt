package com.veldevan.data

/** A reminder joined with its computed status for one vehicle. */
data class ServiceStatus(
    val reminder: ServiceReminder,
    val vehicleName: String?,
    val lastDone: ServiceLog?,
    val state: ServiceState,
    val milesRemaining: Double?,
    val daysRemaining: Int?
) {
    /** The odometer reading the next service falls due at, when known. */
    val dueAtOdometer: Double? get() {
        // Counts from the logged service's odometer, else the reminder's lastDoneOdometer baseline.
        val done = lastDone?.odometer ?: reminder.lastDoneOdometer
        val miles = reminder.intervalMiles
        // Null without a known odometer or mile interval; e.g. 30,000 + 5,000 gives 35,000.
        return if (done != null && miles != null) done + miles else null
    }
}
