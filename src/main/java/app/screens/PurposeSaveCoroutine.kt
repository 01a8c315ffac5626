package app.screens

import com.veldevan.data.Purpose
import kotlinx.coroutines.CoroutineScope

class PurposeSaveCoroutine(
    private val kind: Int,
    private val holder: SummaryViewModel,
    private val purpose: Purpose,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 deletes the purpose; any other kind inserts or updates it by id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.repo.purposes.delete(purpose)
            // A zero id marks a purpose that has not been stored yet.
            else -> holder.repo.purposes.run {
                if (purpose.id == 0L) insert(purpose) else update(purpose)
            }
        }
    }
}
