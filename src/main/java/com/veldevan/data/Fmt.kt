/*
 * Formats values with fixed US patterns whatever the device locale, while times and
 * millisecond-based dates use the device's default time zone.
 */
package com.veldevan.data

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Text for miles, money, dates and times as the screens show them. */
object Fmt {
    private val dateFormat = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
    private val tinyFormat = DateTimeFormatter.ofPattern("MMM d", Locale.US)
    private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    fun miles(miles: Double): String = String.format(Locale.US, "%,.1f", miles)

    fun dollars(dollars: Double): String =
        (if (dollars < 0) "-" else "") + String.format(Locale.US, "$%,.2f", Math.abs(dollars))

    /**
     * Divides as a double, so 1234 cents becomes $12.34.
     */
    fun cents(cents: Long): String = dollars(cents / 100.0)

    fun date(epochDay: Long): String = LocalDate.ofEpochDay(epochDay).format(dateFormat)

    fun dateTiny(epochDay: Long): String = LocalDate.ofEpochDay(epochDay).format(tinyFormat)

    fun dateOf(epochMillis: Long): String = date(epochDayOf(epochMillis))

    fun time(epochMillis: Long): String =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).format(timeFormat)

    /** Elapsed time as h:mm:ss. */
    fun duration(millis: Long): String {
        val seconds = millis / 1000
        // 3,725,000 ms is 3725 s, shown as 1:02:05. Hours do not wrap at 24, so 25 hours shows as
        // 25:00:00.
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    fun epochDayOf(epochMillis: Long): Long =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()
}
