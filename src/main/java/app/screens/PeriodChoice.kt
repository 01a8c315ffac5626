package app.screens

import com.veldevan.data.DayRange
import com.veldevan.data.Fmt
import com.veldevan.data.Period
import java.time.LocalDate

/** The period a report covers: a preset, or — for [Period.CUSTOM] — the dates to use. */
data class PeriodChoice(
    val period: Period,
    val from: LocalDate,
    val to: LocalDate,
) {
    /**
     * From and to default to today; describe() reads them only for CUSTOM.
     */
    constructor(period: Period) : this(period, LocalDate.now(), LocalDate.now())

    /** Short label: the preset's name, or the chosen span for a custom period. */
    fun describe(): String =
        if (period == Period.CUSTOM) "${Fmt.dateTiny(from.toEpochDay())} – ${Fmt.dateTiny(to.toEpochDay())}" else period.label

    fun toDayRange(): DayRange = DayRange.forPeriod(period, from = from, to = to)
}
