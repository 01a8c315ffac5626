/*
 * Used as a flow transform. The input must be a DayRange, or the cast throws ClassCastException.
 */
package app.tasks

import app.screens.SummaryViewModel
import com.veldevan.data.DayRange

/** Turns the period that a summary flow emits into the tax summary of that period. */
class SummaryMapper(private val viewModel: SummaryViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(range: Any?): Any? = viewModel.repo.summarize(range as DayRange)
}
