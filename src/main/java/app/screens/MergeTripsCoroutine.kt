package app.screens

/**
 * Joins the given trips into one, in start-time order: the first trip is kept, with the last
 * trip's end time and end place, the summed miles and the trips'
 * non-blank notes joined; the later trips are deleted and the selection is cleared. Does nothing
 * with fewer than two trips, and skips ids whose trip no longer exists.
 */
internal suspend fun TripsViewModel.mergeTrips(ids: List<Long>) {
    if (ids.size < 2) return
    val trips = ids.mapNotNull { repo.trips.byId(it) }.sortedBy { it.startEpoch }
    // Checked again because missing ids are dropped, and one surviving trip leaves nothing to
    // merge.
    if (trips.size < 2) return
    val first = trips.first()
    val last = trips.last()
    repo.trips.update(
        first.copy(
            endEpoch = last.endEpoch,
            miles = trips.sumOf { it.miles },
            endAddress = last.endAddress,
            endLat = last.endLat,
            endLon = last.endLon,
            notes = trips.mapNotNull { it.notes.takeIf(String::isNotBlank) }.joinToString(" · "),
            updatedAt = System.currentTimeMillis(),
        ),
    )
    // Deleting after the update means the merged trip is saved before the others are removed.
    repo.trips.deleteIds(trips.drop(1).map { it.id })
    selectedDays.value = emptySet<Long>()
}
