/*
 * Copies a trip row with the latest leg figures and writes it back, but only while the service
 * still has an active trip.
 */
package app.tracking

import app.support.ValueMapper
import com.veldevan.data.Repo
import com.veldevan.tracking.TripTrackingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the trip's progress so far into its row: miles, the start point when the row has none,
 * the last point as its end, and the route as "lat,lon" pairs (ValueMapper 10) joined by ", ".
 * Launched as a suspend lambda; the continuation argument is the unused slot of that form.
 */
class SaveTripProgress(
    private val service: TripTrackingService,
    private val tripId: Long,
    private val miles: Double,
    private val first: Pair<Double, Double>,
    private val last: Pair<Double, Double>,
    private val points: List<Pair<Double, Double>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    // Once the trip has ended its last save is the service's own, which a late progress save
    // would undo.
    override suspend fun invoke(scope: CoroutineScope) {
        if (service.hasActiveTrip()) save()
    }

    /**
     * Calling save directly skips the active-trip guard in invoke.
     */
    suspend fun save() {
        val trips = Repo.get(service).trips
        // A trip id with no row writes nothing.
        val trip = trips.byId(tripId) ?: return
        // One timestamp serves as both endEpoch and updatedAt.
        val now = System.currentTimeMillis()
        // The start point is set only once, while the end point and the path are replaced on every
        // save. points must therefore hold the whole route so far, not just the new points.
        @Suppress("UNCHECKED_CAST")
        trips.update(
            trip.copy(
                miles = miles,
                startLat = trip.startLat ?: first.first,
                startLon = trip.startLon ?: first.second,
                endLat = last.first,
                endLon = last.second,
                endEpoch = now,
                pathCsv = points.joinToString(transform = ValueMapper(10) as (Pair<Double, Double>) -> CharSequence),
                updatedAt = now,
            ),
        )
    }
}
