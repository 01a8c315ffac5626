package app.screens

import com.veldevan.data.Purpose

class PurposeSaveCoroutine(
    private val kind: Int,
    private val holder: RepoHolder,
    private val purpose: Purpose,
) {
    /**
     * Kind 0 deletes the purpose; any other kind inserts or updates it by id.
     */
    suspend fun run() {
        when (kind) {
            0 -> holder.repo.purposes.delete(purpose)
            // A zero id marks a purpose that has not been stored yet.
            else -> holder.repo.purposes.run {
                if (purpose.id == 0L) insert(purpose) else update(purpose)
            }
        }
    }
}
