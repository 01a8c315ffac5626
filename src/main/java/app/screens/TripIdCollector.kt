package app.screens

/**
 * Classifies the trips with [ids] under [purposeId]. Each trip's previous purpose is looked up first
 * (in the list's order) and handed on so the change can be undone; the selection is cleared afterwards.
 */
suspend fun TripsViewModel.loadTripIdsFor(ids: List<Long>, purposeId: Long?) {
    // Ids with no stored trip are left out. This lookup has to run before classify changes the
    // purposes.
    val previous = ids.mapNotNull { id ->
        repo.trips.byId(id)?.let { trip -> Pair(trip.id, trip.purposeId) }
    }
    repo.trips.classify(ids, purposeId)
    undoPurposes.value = previous
    selectedDays.value = emptySet<Long>()
}
