/*
 * Describes a shift: its start and end times, an optional purpose, notes and reminder settings.
 */
package com.veldevan.data

data class Shift(
    val id: Long = 0,
    val startEpoch: Long,
    val endEpoch: Long,
    val purposeId: Long? = null,
    val notes: String = "",
    val remindMinutesBefore: Int = 0,
    val autoTrack: Boolean = false
)
