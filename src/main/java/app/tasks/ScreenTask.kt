/*
 * Runs one spreadsheet export for the year selected in the view model. It writes on the IO
 * dispatcher and reports through two Compose states.
 */
package app.tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.screens.TaxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import report.ExportResultFiles
import report.TaxExport

/**
 * "Build the <year> spreadsheet" (DispatchLambda 0): the year's files go to [status], or why they
 * could not be written to [error]; the view model's exporting flag goes back to false.
 */
class ScreenTask(
    private val viewModel: TaxViewModel,
    private val context: Context,
    private val status: MutableState<ExportResultFiles?>,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val year = (viewModel.selectedYearFlow.value as Number).toInt()
            // The year is read once, before the write. A failure leaves status holding its
            // previous files, and success clears any earlier error.
            status.value = withContext(Dispatchers.IO) { TaxExport.write(context, year) }
            error.value = null
        } catch (e: Exception) {
            // A null exception message shows as the word null.
            error.value = "Could not build the spreadsheet: ${e.message}"
        } finally {
            viewModel.exporting.value = false
        }
    }
}
