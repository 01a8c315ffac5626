package app.screens

import com.veldevan.data.TxnRow

/**
 * These two helpers differ only in which purpose id is assigned.
 */
internal suspend fun assignBusinessPurpose(
  viewModel: ReportViewModel,
  txn: TxnRow,
) {
  viewModel.assignTrip(txn.id, viewModel.businessPurposeId())
}

internal suspend fun assignPersonalPurpose(
  viewModel: ReportViewModel,
  txn: TxnRow,
) {
  viewModel.assignTrip(txn.id, viewModel.personalPurposeId())
}
