package app.screens

/**
 * Classifies the trips with [ids] under [purposeId]. Each trip's previous purpose is looked up first
 * (in the list's order) and handed on so the change can be undone; the selection is cleared afterwards.
 */
suspend fun TripsViewModel.loadTripIdsFor(ids: List<Long>, purposeId: Long?) {
    // Ids with no stored trip are left out. This lookup has to run before classify changes the
    // purposes.
    val previous = ids.mapNotNull { id ->
        repository.trips.byId(id)?.let { trip -> Pair(trip.id, trip.purposeId) }
    }
    repository.trips.classify(ids, purposeId)
    undoEvents.tryEmit(previous)
    selectedTripIds.value = emptySet()
}
