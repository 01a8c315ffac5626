package app.screens

import kotlinx.coroutines.CoroutineScope
import com.veldevan.data.CategoryKind
import com.veldevan.data.Txn
import com.veldevan.data.TxnType
import java.time.LocalDate

/** Loads an existing transaction for editing or prepares a blank one for the given type. */
class LoadTxnForEdit(
    private val viewModel: TxnCategoryViewModel,
    private val txnId: Long,
    private val type: TxnType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo

        // Initialize
        viewModel.categoryOverride.value = null

        // A positive id loads the stored row, which may be null. Any other id starts a blank entry
        // with id 0, which TxnPersist then inserts.
        val txn: Txn? = if (txnId > 0) {
            repo.txns.byId(txnId)
        } else {
            Txn(
                0L,
                type,
                0L,
                LocalDate.now().toEpochDay(),
                vehicleId = repo.defaultVehicleId(),
            )
        }
        // This is set even when null, so a failed lookup leaves TxnPersist nothing to save.
        viewModel.categoryOverride.value = txn

        // The category kind follows the transaction's type, falling back to the requested type.
        val kindType = txn?.type ?: type
        viewModel.categoryKind.value = if (kindType == TxnType.REVENUE) CategoryKind.REVENUE else CategoryKind.EXPENSE
    }
}
