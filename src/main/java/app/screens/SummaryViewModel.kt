/*
 * Holds the repository and exposes its purposes, vehicles and known tags as state flows, plus a
 * tax summary that subclasses build from a mutable period choice. In summaryFor, each new period
 * cancels the load for the previous one, the first stage emits a day range and the second maps it
 * to a summary, which starts as today's until the first result arrives.
 */
package app.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.SummaryMapper
import com.veldevan.data.DayRange
import com.veldevan.data.Period
import com.veldevan.data.Repo
import com.veldevan.data.TaxSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** State shared by the view models that read purposes, vehicles, tags and period summaries. */
abstract class SummaryViewModel(app: Application) : AndroidViewModel(app) {
    val repo = Repo.get(app)
    /**
     * WhileSubscribed(5_000) keeps the query running for five seconds after the last collector
     * leaves, so a quick resubscribe reuses it; until the first emission the value is an empty
     * list.
     */
    val purposes = repo.purposesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val vehicles = repo.vehiclesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val tags = repo.knownTags().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Tax summary of the selected period, rebuilt whenever the selection changes. */
    fun summaryFor(period: MutableStateFlow<PeriodChoice>): StateFlow<TaxSummary> =
        period
            .transformLatest<PeriodChoice, Any?>(TripLoadLambda(0, this))
            .transformLatest<Any?, TaxSummary>(TripLoadLambda(6, SummaryMapper(this)))
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(5_000),
                TaxSummary(DayRange.forPeriod(Period.TODAY))
            )
}
