/*
 * A suspend block that, when run in a coroutine, hands the captured view model and trip id to
 * startTrip, ignoring the scope.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

/** Loads the trip to edit, or a blank one for id 0 (TripLoadEffect variant 0). */
class DetailLoadCoroutine(
    private val viewModel: TripViewModel,
    private val tripId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startTrip(viewModel, tripId)
}
