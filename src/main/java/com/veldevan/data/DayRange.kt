/*
 * Turns calendar periods into inclusive epoch-day spans and converts a span into millisecond
 * bounds. The companion's factories build spans from LocalDate values. The millisecond getters are
 * worked out again on every read, so they follow the current default time zone.
 */
package com.veldevan.data

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * The days fromDay..toDay (epoch days, both included). Trips are stored in epoch milliseconds,
 * so the same span is also given as fromMillis..toMillis in the device's time zone.
 */
data class DayRange(val fromDay: Long, val toDay: Long) {
    val fromMillis: Long get() = startOf(fromDay)
    /**
     * One millisecond before the next day starts, so the range covers the whole last day even when
     * that day is 23 or 25 hours long at a daylight-saving change.
     */
    val toMillis: Long get() = startOf(toDay + 1) - 1

    companion object {
        private fun startOf(day: Long): Long =
            LocalDate.ofEpochDay(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        fun of(from: LocalDate, to: LocalDate) = DayRange(from.toEpochDay(), to.toEpochDay())

        fun forYear(year: Int) = of(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31))

        /** The days of [period] as seen today; weeks start on Sunday; CUSTOM is [from]..[to]. */
        fun forPeriod(period: Period, from: LocalDate = LocalDate.now(), to: LocalDate = LocalDate.now()): DayRange {
            val today = LocalDate.now()
            // On a Sunday this is today itself; on a Wednesday it is three days back.
            val sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            val month = today.withDayOfMonth(1)
            // from and to are read only for CUSTOM; the other periods ignore them.
            return when (period) {
                Period.TODAY -> of(today, today)
                Period.THIS_WEEK -> of(sunday, sunday.plusDays(6))
                // The day before the next month's first: starting from February 1 this gives
                // February 28 or 29.
                Period.THIS_MONTH -> of(month, month.plusMonths(1).minusDays(1))
                Period.THIS_YEAR -> forYear(today.year)
                // The Sunday-to-Saturday week just before this week's Sunday.
                Period.LAST_WEEK -> of(sunday.minusWeeks(1), sunday.minusDays(1))
                Period.LAST_MONTH -> of(month.minusMonths(1), month.minusDays(1))
                Period.LAST_YEAR -> forYear(today.year - 1)
                Period.CUSTOM -> of(from, to)
            }
        }
    }
}
