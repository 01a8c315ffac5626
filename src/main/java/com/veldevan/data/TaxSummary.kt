/*
 * Holds the figures Repo.summarize returns. Every field defaults to zero or empty, so a summary
 * built from just a range holds no data.
 */
package com.veldevan.data

/**
 * Figures for the trips and transactions of [range]: miles by kind of purpose, the mileage
 * deduction per rate slice, money in and out (cents), and the rows they were worked out from.
 * [ratesEstimated] is true when some trip fell outside the rate table and the latest earlier rate
 * was used for it.
 */
data class TaxSummary(
    val range: DayRange,
    val businessMiles: Double = 0.0,
    val otherMiles: Double = 0.0,      // medical, charity and moving
    val personalMiles: Double = 0.0,
    val unclassifiedMiles: Double = 0.0,
    val deduction: Double = 0.0,       // dollars
    val slices: List<RateSlice> = emptyList(),
    val trips: List<TripRow> = emptyList(),
    val revenueCents: Long = 0,
    val expenseCents: Long = 0,
    val txns: List<TxnRow> = emptyList(),
    val tripCount: Int = 0,
    val ratesEstimated: Boolean = false
) {
    /**
     * Sums all four classes, so every trip in the range counts once, whether classified or not.
     */
    val totalMiles: Double get() = businessMiles + otherMiles + personalMiles + unclassifiedMiles
    /**
     * Negative when expenses exceed revenue; both sides are in cents.
     */
    val profitCents: Long get() = revenueCents - expenseCents
}
