package app.screens

import com.veldevan.data.MileageRate
import kotlinx.coroutines.CoroutineScope

class MileageRateSaveCoroutine(
    private val kind: Int,
    private val holder: SummaryViewModel,
    private val rate: MileageRate,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 deletes the rate; any other kind inserts or updates it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.repo.rates.delete(rate)
            // A zero id marks a rate that has not been stored yet.
            else -> holder.repo.rates.run {
                if (rate.id == 0L) insert(rate) else update(rate)
            }
        }
    }
}
