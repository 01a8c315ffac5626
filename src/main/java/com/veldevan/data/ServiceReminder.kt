package com.veldevan.data

/**
 * A recurring service for a vehicle, e.g. "Oil change — every 5,000 mi / 6 months".
 *
 * Baseline: the reminder was last done at [lastDoneOdometer] on [lastDoneEpochDay]
 * (both nullable).
 */
data class ServiceReminder(
    val id: Long = 0,
    val vehicleId: Long? = null,
    val title: String,                 // "Oil change"
    val intervalMiles: Double? = null, // every N miles
    val intervalDays: Int? = null,     // every N days
    val lastDoneOdometer: Double? = null,
    val lastDoneEpochDay: Long? = null,
    val enabled: Boolean = true
)
