package com.veldevan.data

/** A trip as listed: the stored trip without its route and photo. */
data class TripRow(
    val id: Long,
    val startEpoch: Long,
    val endEpoch: Long,
    val miles: Double,
    val purposeId: Long?,
    val vehicleId: Long?,
    val startAddress: String,
    val endAddress: String,
    val notes: String,
    val tags: String,
    val autoDetected: Boolean
)
