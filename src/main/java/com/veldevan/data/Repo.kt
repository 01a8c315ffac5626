/*
 * Serves as the single entry point for settings, each table's DAO, and the figures computed from
 * their rows. Callers use prefs and the DAO properties directly, while summarize,
 * reminderStatuses, yearsWithData and knownTags read those DAOs and turn rows into totals,
 * reminder states and pick lists. Most reading methods take only the first value of a DAO flow, so
 * they return one snapshot. knownTags instead maps the tag flow and keeps emitting. seedDefaults
 * is meant for a fresh database and fills only the tables that are still empty.
 */
package com.veldevan.data

import android.content.Context
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The one way in to the app's data: the settings and the DAOs of veldevan.db, plus the figures
 * worked out from them. The DAOs are taken from VeldeVanDb on each use, so a database reopened
 * after a restore is picked up.
 */
class Repo private constructor(context: Context) {
    /**
     * Held as the application context, which get() compares by identity to decide whether the
     * cached instance still belongs to the running application.
     */
    private val appContext: Context = context.applicationContext
    val prefs = Prefs(appContext)

    // Typed, so that Kotlin reads the Java static field rather than the nested class of that name.
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
    /**
     * Resolved on every access, and every DAO property below goes through it, so no DAO reference
     * is kept across a database swap.
     */
    val db: VeldeVanDb get() = databases.get(appContext)
    val trips: TripDao get() = db.trips()
    val txns: TxnDao get() = db.txns()
    val purposes: PurposeDao get() = db.purposes()
    val categories: CategoryDao get() = db.categories()
    val vehicles: VehicleDao get() = db.vehicles()
    val rates: RateDao get() = db.rates()
    val schedule: ScheduleDao get() = db.schedule()
    val service: ServiceDao get() = db.service()

    fun purposesFlow(): Flow<List<Purpose>> = purposes.all()

    fun vehiclesFlow(): Flow<List<Vehicle>> = vehicles.all()

    /** Every tag used on a trip, sorted. */
    fun knownTags(): Flow<List<String>> = trips.tagLists().map { lists ->
        lists.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()
    }

    suspend fun defaultVehicleId(): Long? = vehicles.defaultVehicle()?.id

    /** The years that hold a trip or a transaction, and the current year; latest first. */
    suspend fun yearsWithData(): List<Int> {
        // Takes one snapshot of every trip by passing the full Long range, and turns each start
        // instant into an epoch day so that trips and transactions share a unit.
        val tripDays = trips.rowsBetween(Long.MIN_VALUE, Long.MAX_VALUE).first().map { Fmt.epochDayOf(it.startEpoch) }
        val txnDays = txns.rowsBetween(Long.MIN_VALUE, Long.MAX_VALUE).first().map { it.dateEpochDay }
        // Adding the current year keeps the list non-empty when there is no data, and distinct
        // merges it with a data year of the same value before the descending sort.
        return ((tripDays + txnDays).map { LocalDate.ofEpochDay(it).year } + LocalDate.now().year)
            .distinct().sortedDescending()
    }

    /**
     * Miles by the deduction class of each trip's purpose, the deduction at the rate in force on
     * each trip's start day (or, outside the rate table, the latest earlier rate, and before the table
     * the most recent one: both flagged as estimated), and the money in and out of [range].
     */
    suspend fun summarize(range: DayRange): TaxSummary {
        // Trips are selected by the range in milliseconds and transactions by the same range in
        // epoch days. Each call reads only the first emission of its flow.
        val tripRows = trips.rowsBetween(range.fromMillis, range.toMillis).first()
        val txnRows = txns.rowsBetween(range.fromDay, range.toDay).first()
        // Built once per call. A trip whose purposeId is null, or names no purpose in this map,
        // gets no class and falls into unclassified.
        val classOf = purposes.allNow().associate { it.id to it.deductionClass }
        val rateTable = rates.allNow()
        var business = 0.0
        var other = 0.0
        var personal = 0.0
        var unclassified = 0.0
        var estimated = false
        val sliceMiles = linkedMapOf<Pair<MileageRate, DeductionClass>, Double>()
        for (trip in tripRows) {
            val dc = trip.purposeId?.let { classOf[it] }
            when (dc) {
                null -> unclassified += trip.miles
                DeductionClass.PERSONAL -> personal += trip.miles
                DeductionClass.BUSINESS -> business += trip.miles
                else -> other += trip.miles
            }
            // Personal and unclassified miles are counted in their totals above but never reach a
            // rate slice, so they add nothing to the deduction.
            if (dc == null || dc == DeductionClass.PERSONAL) continue
            val day = Fmt.epochDayOf(trip.startEpoch)
            val inTable = rateTable.firstOrNull { day in it.fromEpochDay..it.toEpochDay }
            // Fallback order is the rate that ended most recently before the trip day, else the
            // rate with the latest end of all. With rates ending on days 100 and 200, a trip on
            // day 250 takes the second, and so does a trip on day 50. An empty rate table skips
            // the slice for that trip.
            val rate = inTable ?: rateTable.filter { it.toEpochDay < day }.maxByOrNull { it.toEpochDay }
                ?: rateTable.maxByOrNull { it.toEpochDay } ?: continue
            if (inTable == null) estimated = true
            val key = rate to dc
            sliceMiles[key] = (sliceMiles[key] ?: 0.0) + trip.miles
        }
        // Slices are ordered by the start day of their rate, then by the declaration order of the
        // deduction class within one rate.
        val slices = sliceMiles.entries
            .sortedWith(compareBy({ it.key.first.fromEpochDay }, { it.key.second.ordinal }))
            .map { (key, miles) ->
                val cents = centsPerMile(key.first, key.second)
                // Dollars are miles times cents over 100, so 120 miles at 50.0 cents gives 60.0
                // dollars. The deduction below is the sum of these.
                RateSlice(key.first.label, key.second, cents, miles, miles * cents / 100.0)
            }
        return TaxSummary(
            range = range,
            businessMiles = business,
            otherMiles = other,
            personalMiles = personal,
            unclassifiedMiles = unclassified,
            deduction = slices.sumOf { it.dollars },
            slices = slices,
            trips = tripRows,
            revenueCents = txnRows.filter { it.type == TxnType.REVENUE }.sumOf { it.amountCents },
            expenseCents = txnRows.filter { it.type == TxnType.EXPENSE }.sumOf { it.amountCents },
            txns = txnRows,
            tripCount = tripRows.size,
            ratesEstimated = estimated,
        )
    }

    /**
     * The when has no else branch, so it covers every DeductionClass. PERSONAL returns 0.0, but
     * summarize never builds a personal slice.
     */
    private fun centsPerMile(rate: MileageRate, dc: DeductionClass): Double = when (dc) {
        DeductionClass.BUSINESS -> rate.businessCents
        DeductionClass.MEDICAL -> rate.medicalCents
        DeductionClass.CHARITY -> rate.charityCents
        DeductionClass.MOVING -> rate.movingCents
        DeductionClass.PERSONAL -> 0.0
    }

    /**
     * Status of each enabled reminder: miles and days left since it was last done (its latest
     * log, else the baseline stored on the reminder), against the odometer of its vehicle (or the
     * default vehicle). Due at zero or below, due soon within a tenth of the interval.
     */
    suspend fun reminderStatuses(today: Long = LocalDate.now().toEpochDay()): List<ServiceStatus> {
        val vehicleList = vehicles.allNow()
        val defaultId = defaultVehicleId()
        return schedule.reminders().first().filter { it.enabled }.map { r ->
            val vehicle = vehicleList.firstOrNull { it.id == (r.vehicleId ?: defaultId) }
            // A log's odometer and day each take precedence over the reminder's stored baseline.
            // Each falls back to the baseline when there is no log or that field is null.
            val last = service.latestFor(r.id)
            val doneOdometer = last?.odometer ?: r.lastDoneOdometer
            val doneDay = last?.dateEpochDay ?: r.lastDoneEpochDay
            // Miles left is the odometer at last service plus the interval, minus the current
            // odometer. Done at 40000 with a 5000 interval and the vehicle at 44600 leaves 400.
            val milesLeft = if (r.intervalMiles != null && doneOdometer != null && vehicle != null)
                doneOdometer + r.intervalMiles - vehicle.odometer else null
            val daysLeft = if (r.intervalDays != null && doneDay != null)
                (doneDay + r.intervalDays - today).toInt() else null
            // Checks run in order: NEVER_DONE only when both the odometer and the day of last
            // service are missing, then DUE at zero or below, then DUE_SOON within a tenth of the
            // interval. A left value is non-null only with its interval, so the !! hold. Using the
            // figures above, 400 <= 500 gives DUE_SOON. A 5-day interval divides to 0 in Int
            // arithmetic, so it never reaches DUE_SOON.
            val state = when {
                doneOdometer == null && doneDay == null -> ServiceState.NEVER_DONE
                (milesLeft != null && milesLeft <= 0) || (daysLeft != null && daysLeft <= 0) -> ServiceState.DUE
                (milesLeft != null && milesLeft <= r.intervalMiles!! / 10) ||
                    (daysLeft != null && daysLeft <= r.intervalDays!! / 10) -> ServiceState.DUE_SOON
                else -> ServiceState.OK
            }
            ServiceStatus(r, vehicle?.name, last, state, milesLeft, daysLeft)
        }
    }

    /**
     * On a fresh database: the built-in purposes that the screens look for (a business one for
     * "work" and "Personal") and the expense categories that the merchant list points at.
     */
    suspend fun seedDefaults() {
        // Each table is seeded only while it is empty, so running this again after a table has
        // rows inserts nothing into that table.
        if (purposes.count() == 0) {
            purposes.insert(Purpose(name = "Work", deductionClass = DeductionClass.BUSINESS, isBuiltIn = true, sortOrder = 0, colorHex = "#1E88E5"))
            purposes.insert(Purpose(name = "Personal", deductionClass = DeductionClass.PERSONAL, isBuiltIn = true, sortOrder = 1, colorHex = "#9E9E9E"))
        }
        if (categories.count() == 0) {
            Merchants.categories.forEachIndexed { i, name ->
                categories.insert(Category(name = name, kind = CategoryKind.EXPENSE, isBuiltIn = true, sortOrder = i))
            }
        }
    }

    companion object {
        @Volatile
        private var instance: Repo? = null

        /** One Repo per application (a test host starts a new application for each test). */
        fun get(context: Context): Repo {
            val app = context.applicationContext
            // Double-checked: the fast path returns the cached Repo only if it was built for this
            // exact application context. Otherwise the check repeats under the lock before a new
            // Repo replaces the old one.
            return instance?.takeIf { it.appContext === app } ?: synchronized(this) {
                instance?.takeIf { it.appContext === app } ?: Repo(app).also { instance = it }
            }
        }
    }
}
