package app.screens

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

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
                for ((tripId, purposeId) in model.lock.value) {
                    model.repo.trips.classify(listOf(tripId), purposeId)
                }
                // Cleared only after every call returns. If a classify call throws, the pending
                // choices stay in place.
                model.lock.value = emptyList()
            }
            // Twelve pages per year, counted from the first year of the range.
            1 -> {
                // With index 2, d 0 and b 1, the page is 2 * 12 + 1 - 1 = 24.
                C.F_2.j(items as C.F_2, (index - (owner as c3.d_2).d) * 12 + (extra as X.C_2).b - 1)
            }
            else -> {
                // Must start at the number of flows sharing the channel. Each collector decrements
                // it exactly once, even when collection fails or is cancelled.
                val remaining = owner as AtomicInteger
                val channel = extra as j3.e_2
                try {
                    (items as Array<Flow<Any?>>)[index].collect(l3.o_2(channel, index))
                } finally {
                    // The last collector to finish closes the channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.j(null)
                    }
                }
            }
        }
    }
}
