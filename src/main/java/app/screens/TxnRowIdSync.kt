/*
 * Both helpers look up a purpose id from the ReportViewModel and pass it with the row's id to
 * assignTrip. The class only picks which helper runs and ignores the scope.
 */
package app.screens

import com.veldevan.data.TxnRow
import kotlinx.coroutines.CoroutineScope

/** Launched by TxnRowAction: kind 0 files the transaction as business, any other kind as personal. */
class TxnRowIdSync(
  private val viewModel: ReportViewModel,
  private val txn: TxnRow,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (kind == 0) assignBusinessPurpose(viewModel, txn) else assignPersonalPurpose(viewModel, txn)
  }
}

internal suspend fun assignBusinessPurpose(
  viewModel: ReportViewModel,
  txn: TxnRow,
) {
  viewModel.assignTrip(txn.id, viewModel.findBusinessPurposeId())
}

internal suspend fun assignPersonalPurpose(
  viewModel: ReportViewModel,
  txn: TxnRow,
) {
  viewModel.assignTrip(txn.id, viewModel.findPersonalPurposeId())
}
