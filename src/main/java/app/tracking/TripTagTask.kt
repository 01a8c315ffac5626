/*
 * Merges new tags into each selected trip and writes each trip back separately.
 */
package app.tracking

import app.screens.TripsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * "Add tags" for the selected trips: the comma-separated [tags] are added to each trip's tags
 * (each once), then the selection is cleared as after classify and delete.
 */
class TripTagTask(
    private val viewModel: TripsViewModel,
    private val tripIds: List<Long>,
    private val tags: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val added = tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val trips = viewModel.repo.trips
        for (trip in trips.byIds(tripIds)) {
            val kept = trip.tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            // Existing tags stay first: kept tags b, c plus added tags a, b give b, c, a. Blank
            // pieces are dropped, and each trip is rewritten even when no new tag is added.
            trips.update(trip.copy(tags = (kept + added).distinct().joinToString(", ")))
        }
        viewModel.selectedDays.value = emptySet<Long>()
    }
}
