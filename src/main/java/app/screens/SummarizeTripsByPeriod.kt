package app.screens

import com.veldevan.data.DeductionClass
import com.veldevan.data.Fmt
import com.veldevan.data.MileageRate
import com.veldevan.data.Purpose
import com.veldevan.data.TripRow
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Groups trips by day, by week (starting on Sunday) or by month, with each group's miles,
 * deduction and trip count. Returns an empty list for [ReportMode.TRIPS].
 */
internal fun summarizeTripsByPeriod(
    trips: List<TripRow>,
    mode: ReportMode,
    purposes: List<Purpose>,
    rates: List<MileageRate>,
): List<TripGroup> {
    if (mode == ReportMode.TRIPS) return emptyList()
    val deductionClassById = purposes.associate { it.id to it.deductionClass }
    val groups = linkedMapOf<String, MutableList<TripRow>>()
    // Sorting first makes the groups come out oldest first, since the linked map keeps the order
    // keys were first added, and keeps each group's trips in time order.
    for (trip in trips.sortedBy { it.startEpoch }) {
        val date = LocalDate.ofEpochDay(Fmt.epochDayOf(trip.startEpoch))
        val key = when (mode) {
            // TRIPS never reaches here because of the early return; it is listed only so the when
            // covers every mode.
            ReportMode.MONTHS, ReportMode.TRIPS -> date.month.name.lowercase().replaceFirstChar { it.uppercase() } + " " + date.year
            // A week is keyed by the Sunday on or before the trip day, so a Wednesday trip joins
            // the previous Sunday's group and a Sunday trip starts its own.
            ReportMode.WEEKS -> "Week of " + Fmt.dateTiny(date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).toEpochDay())
            ReportMode.DAYS -> Fmt.date(date.toEpochDay())
        }
        groups.getOrPut(key) { mutableListOf() }.add(trip)
    }
    return groups.map { (label, items) ->
        TripGroup(
            label,
            items.sumOf { it.miles },
            items.sumOf { tripDeduction(it, deductionClassById, rates) },
            items.size,
        )
    }
}

/**
 * Deduction for one trip, at the mileage rate in effect on its start day or, failing that,
 * the latest rate that ended before it.
 */
internal fun tripDeduction(trip: TripRow, deductionClassById: Map<Long, DeductionClass>, rates: List<MileageRate>): Double {
    // Trips with no purpose, or a purpose id missing from purposes, deduct nothing.
    val purposeId = trip.purposeId ?: return 0.0
    val dc = deductionClassById[purposeId] ?: return 0.0
    val day = Fmt.epochDayOf(trip.startEpoch)
    // Ranges include both end days; the fallback lets trips after the last rate ends use that
    // rate, and trips before every rate deduct nothing.
    val rate = rates.firstOrNull { day in it.fromEpochDay..it.toEpochDay }
        ?: rates.filter { it.toEpochDay <= day }.maxByOrNull { it.toEpochDay }
        ?: return 0.0
    val cents = when (dc) {
        DeductionClass.BUSINESS -> rate.businessCents.toDouble()
        DeductionClass.MEDICAL -> rate.medicalCents.toDouble()
        DeductionClass.CHARITY -> rate.charityCents.toDouble()
        DeductionClass.MOVING -> rate.movingCents.toDouble()
        DeductionClass.PERSONAL -> 0.0
    }
    // Rates are cents per mile, so 12.5 miles at 67 cents gives 837.5 / 100 = 8.375.
    return trip.miles * cents / 100.0
}
