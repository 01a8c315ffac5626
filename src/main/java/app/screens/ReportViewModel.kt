/*
 * Drives a report screen from one filter flow. Changing the filter re-queries that period's
 * transactions, which become per-purpose buckets and then a revenue, expense and net triple. Each
 * derived flow stays live while it has subscribers and for two seconds after the last one leaves,
 * then restarts from its empty or zero default. Trip assignment runs in the view model scope.
 */
package app.screens

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.veldevan.data.DeductionClass
import com.veldevan.data.Period
import com.veldevan.data.TxnRow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ReportViewModel(app: Application) : SummaryViewModel(app) {
  /**
   * Starts with both leading filter fields null and the period set to this year; setPeriod
   * replaces the whole filter.
   */
  private val period = MutableStateFlow(TxnFilter(null, null, PeriodChoice(Period.THIS_YEAR)))
  val filter: StateFlow<TxnFilter> = period

  val purposeSummary: StateFlow<List<PurposeBucket>> =
    period
      .flatMapLatest { choice ->
        val range = choice.period.toDayRange()
        // flatMapLatest drops the previous period's query when the filter changes, so rows from an
        // old range never reach the buckets.
        repo.txns.rowsBetween(range.fromDay, range.toDay).map { rows -> PurposeBucket.of(rows) }
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), emptyList())

  /** The period's transactions that pass the filter's type and purpose (TripLoadLambda 5), for the list. */
  val rows: StateFlow<List<TxnRow>> =
    period.transformLatest<TxnFilter, List<TxnRow>>(TripLoadLambda(5, this))
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), emptyList())

  /**
   * Sums revenue and expense cents over all buckets, so buckets totalling 5000 revenue and 1200
   * expense give (5000, 1200, 3800); no buckets give zeros.
   */
  val uiState =
    purposeSummary.map { b -> b.sumOf { it.revenueCents }.let { r -> b.sumOf { it.expenseCents }.let { e -> Triple(r, e, r - e) } } }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), Triple(0L, 0L, 0L))

  fun setPeriod(filter: TxnFilter) {
    period.value = filter
  }

  fun assignTrip(txnId: Long, purposeId: Long?) {
    viewModelScope.launch { TxnClassifyCoroutine(0, txnId, this@ReportViewModel, purposeId).run(this) }
  }

  // Read fresh from the repository rather than from the cached state.
  suspend fun findBusinessPurposeId(): Long? =
    repo.purposes.allNow().firstOrNull { it.deductionClass == DeductionClass.BUSINESS }?.id

  /**
   * By deduction class, as the business one, so a renamed personal purpose is still found.
   */
  suspend fun findPersonalPurposeId(): Long? =
    repo.purposes.allNow().firstOrNull { it.deductionClass == DeductionClass.PERSONAL }?.id
}
