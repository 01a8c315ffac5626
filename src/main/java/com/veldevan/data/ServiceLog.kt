package com.veldevan.data

/** A completed service. */
data class ServiceLog(
    val id: Long = 0,
    val reminderId: Long? = null,
    val vehicleId: Long? = null,
    val title: String,
    val odometer: Double,
    val dateEpochDay: Long,
    val costCents: Long = 0,
    val notes: String = ""
)
