/*
 * Dispatches on kind to the body run for each upstream value, with the first argument as the
 * downstream collector. Kinds 0 and 3 combine repository queries for a day range and emit only
 * that range whenever any source changes. Kinds 1, 2, 4 and 5 forward the rows of one query, and
 * 2, 4 and 5 pass them through a FilterLambda. Kind 6 applies a transform, and any other kind
 * feeds drag deltas to a DragScope. When used as the transformLatest block, as in summaryFor, each
 * new value cancels the collection started for the one before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.toFloat

import com.veldevan.data.CategoryKind
import com.veldevan.data.DayRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Suspend lambdas run for each value of an upstream flow. [kind] picks the variant, [owner]
 * is the object it reads from, and the first argument is the downstream collector.
 */
@Suppress("UNCHECKED_CAST")
class TripLoadLambda(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any? = null,
) : suspend (Any?, Any?) -> Unit {
    /**
     * Both arguments arrive untyped, and each branch casts them to what its variant expects. A
     * mismatched kind, owner or value fails with ClassCastException.
     */
    override suspend fun invoke(collector: Any?, value: Any?) {
        when (kind) {
            0 -> {
                val repo = (owner as SummaryViewModel).repo
                val range = (value as PeriodChoice).toDayRange()
                // combine waits until all three sources have emitted once, then emits the same
                // range on every change, so downstream recomputes from fresh data without
                // receiving the rows here.
                combine(
                    repo.trips.rowsBetween(range.fromMillis, range.toMillis),
                    repo.txns.rowsBetween(range.fromDay, range.toDay),
                    repo.purposesFlow(),
                    { _, _, _ -> range },
                ).collect(collector as FlowCollector<Any?>)
            }
            1 -> {
                val model = owner as TxnCategoryViewModel
                val categoryKind = value as CategoryKind
                model.repo.categories.ofKind(categoryKind.name).collect(collector as FlowCollector<Any?>)
            }
            2 -> {
                val model = owner as SummaryViewModel
                // The pair carries the range and a nullable id, which FilterLambda kind 0 receives
                // as its filter argument.
                val (range, id) = value as Pair<DayRange, Long?>
                model.repo.txns.rowsBetween(range.fromDay, range.toDay)
                    .collect(FilterLambda(0, collector as FlowCollector<Any?>, id))
            }
            3 -> {
                val repo = (owner as TaxViewModel).repo
                // Any Number is accepted, and toInt drops a fractional part.
                val year = (value as Number).toInt()
                val range = DayRange.forYear(year)
                combine(
                    repo.trips.rowsBetween(range.fromMillis, range.toMillis),
                    repo.txns.rowsBetween(range.fromDay, range.toDay),
                    repo.rates.all(),
                    repo.purposesFlow(),
                    DayRangeCoroutine(range, null) as suspend (Any?, Any?, Any?, Any?) -> DayRange,
                ).collect(collector as FlowCollector<Any?>)
            }
            4 -> {
                val model = owner as TripsViewModel
                val filter = value as TripFilter
                val range = filter.period.toDayRange()
                // Trips are queried by millisecond bounds, while transactions in kinds 2 and 5 use
                // the day bounds of the same range.
                model.repo.trips.rowsBetween(range.fromMillis, range.toMillis)
                    .collect(FilterLambda(1, collector as FlowCollector<Any?>, filter))
            }
            5 -> {
                val model = owner as ReportViewModel
                val filter = value as TxnFilter
                val range = filter.period.toDayRange()
                model.repo.txns.rowsBetween(range.fromDay, range.toDay)
                    .collect(FilterLambda(2, collector as FlowCollector<Any?>, filter))
            }
            // Maps each value with the transform held in [owner] and emits the result.
            6 -> {
                // In summaryFor this is a SummaryMapper, so each range becomes a TaxSummary.
                val transform = owner as suspend (Any?) -> Any?
                (collector as FlowCollector<Any?>).emit(transform(value))
            }
            else -> {
                (extra as suspend ((DragEvent.DragDelta) -> Unit) -> Unit).invoke { dragDelta -> with(owner as DraggableNode) { (collector as DragScope).dragBy(dragDelta.delta.reverseIfNeeded().toFloat(orientation)) } }
            }
        }
    }
}
