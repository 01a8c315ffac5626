@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/**
 * Coroutine bodies launched in a scope; [kind] picks the variant.
 * Kind 0 applies the pending purpose choices of a [TripsViewModel] and then clears them.
 */
@Suppress("UNCHECKED_CAST")
class ClassifyLambda(
    private val kind: Int,
    private val index: Int = 0,
    private val items: Any? = null,
    private val owner: Any? = null,
    private val extra: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    constructor(model: TripsViewModel) : this(0, owner = model)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val model = owner as TripsViewModel
                // The pending list is read once when the loop starts. Each trip is classified by
                // its own call.
                for ((tripId, purposeId) in model.undoPurposes.value as List<Pair<Long, Long?>>) {
                    model.repo.trips.classify(listOf(tripId), purposeId)
                }
                // Cleared only after every call returns. If a classify call throws, the pending
                // choices stay in place.
                model.undoPurposes.value = emptyList<Pair<Long, Long?>>()
            }
            // Twelve pages per year, counted from the first year of the range.
            1 -> {
                // With index 2, first 0 and month 1, the page is 2 * 12 + 1 - 1 = 24.
                (items as LazyListState).scrollToItem((index - (owner as IntRange).first) * 12 + (extra as CalendarMonth).month - 1)
            }
            else -> {
                // Must start at the number of flows sharing the channel. Each collector decrements
                // it exactly once, even when collection fails or is cancelled.
                val remaining = owner as AtomicInteger
                val channel = extra as Channel<Any?>
                try {
                    (items as Array<Flow<Any?>>)[index].collect { channel.send(IndexedValue(index, it)); yield() }
                } finally {
                    // The last collector to finish closes the channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
            }
        }
    }
}
