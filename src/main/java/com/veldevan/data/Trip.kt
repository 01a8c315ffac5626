package com.veldevan.data

/** A drive, entered by hand or recorded by drive detection; times are epoch milliseconds. */
data class Trip(
    val id: Long = 0,
    val startEpoch: Long,
    val endEpoch: Long,
    val miles: Double,
    val purposeId: Long? = null,
    val vehicleId: Long? = null,
    val startAddress: String = "",
    val endAddress: String = "",
    val startLat: Double? = null,
    val startLon: Double? = null,
    val endLat: Double? = null,
    val endLon: Double? = null,
    val notes: String = "",
    val tags: String = "",               // comma-separated
    val photoPath: String? = null,
    val source: TripSource = TripSource.MANUAL,
    val startOdometer: Double? = null,
    val endOdometer: Double? = null,
    val pathCsv: String = "",            // the recorded route as text
    val autoDetected: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
