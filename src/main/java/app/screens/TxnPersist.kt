/*
 * Deletes, inserts or updates the transaction held in the view model's categoryOverride, choosing
 * insert when its id is 0, then calls onComplete.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

/** Deletes (when `delete`) or inserts/updates the entered transaction. */
class TxnPersist(
    private val viewModel: TxnCategoryViewModel,
    private val onComplete: () -> Unit,
    private val delete: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo

        if (delete) {
            val override = viewModel.categoryOverride.value
            // An id of 0 marks an unsaved transaction, so there is nothing to delete, yet
            // onComplete still runs.
            if (override != null && override.id != 0L) {
                repo.txns.delete(override)
            }
            onComplete()
            return
        }

        val saved = viewModel.categoryOverride.value

        // With no transaction loaded, nothing is written and onComplete is not called.
        if (saved != null) {
            if (saved.id == 0L) {
                repo.txns.insert(saved)
            } else {
                repo.txns.update(saved)
            }
            onComplete()
        }
    }
}
