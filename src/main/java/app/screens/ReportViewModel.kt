package app.screens

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.flows.MappedFlow
import com.veldevan.data.DeductionClass
import com.veldevan.data.Period
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReportViewModel(app: Application) : SummaryViewModel(app) {
  private val period = MutableStateFlow(TxnFilter(period = PeriodChoice(Period.THIS_YEAR)))
  val filter: StateFlow<TxnFilter> = period

  val purposeSummary: StateFlow<List<PurposeBucket>> =
    period
      .flatMapLatest { choice ->
        val range = DateRanges.resolve(choice.period, EpochDays.todayDay())
        repo.transactions.purposeBuckets(range.from, range.to)
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), emptyList())

  val uiState =
    MappedFlow(1, purposeSummary)
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), Triple(0L, 0L, 0L))

  fun setPeriod(filter: TxnFilter) {
    period.value = filter
  }

  fun assignTrip(txnId: Long, purposeId: Long?) {
    viewModelScope.launch { classifyWithGrouping(txnId, purposeId) }
  }

  // Read fresh from the repository rather than from the cached state.
  suspend fun findBusinessPurposeId(): Long? =
    repo.purposes.allNow().firstOrNull { it.deductionClass == DeductionClass.BUSINESS }?.id

  /**
   * Exact name match, so a renamed or differently cased purpose yields null.
   */
  suspend fun findPersonalPurposeId(): Long? =
    repo.purposes.allNow().firstOrNull { it.name == "Personal" }?.id
}
