/*
 * Bridges an untyped four-value combine callback to summarizeTripsByPeriod. Each value is cast in
 * the order trips, mode, purposes, rates, so a value of another type fails with ClassCastException
 * when the flows emit.
 */
package app.screens

import com.veldevan.data.MileageRate
import com.veldevan.data.Purpose
import com.veldevan.data.TripRow

/** Combine transform of TripsViewModel: the filtered trips totalled by the chosen report mode. */
@Suppress("UNCHECKED_CAST")
class CombineLambda : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(trips: Any?, mode: Any?, purposes: Any?, rates: Any?): Any? =
        summarizeTripsByPeriod(trips as List<TripRow>, mode as ReportMode, purposes as List<Purpose>, rates as List<MileageRate>)
}
