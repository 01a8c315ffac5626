package com.veldevan.data

/** Cents per mile for each deduction class, for the days fromEpochDay..toEpochDay (both included). */
data class MileageRate(
    val id: Long = 0,
    val label: String,
    val fromEpochDay: Long,
    val toEpochDay: Long,
    val businessCents: Double,
    val medicalCents: Double,
    val charityCents: Double,
    val movingCents: Double
)
