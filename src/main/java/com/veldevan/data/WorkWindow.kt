package com.veldevan.data

/** Work hours on one day of the week (1 = Monday .. 7 = Sunday), in minutes after midnight. */
data class WorkWindow(
    val id: Long = 0,
    val dayOfWeek: Int,
    val startMinute: Int,
    val endMinute: Int,
    val purposeId: Long? = null,
    val enabled: Boolean = true
)
