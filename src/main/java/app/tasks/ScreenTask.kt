package app.tasks

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.screens.TaxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import report.ExportResultFiles
import report.TaxExport

/** "Build the <year> spreadsheet" (DispatchLambda 0): the files go to [status]; [opened] shows them. */
class ScreenTask(
    private val viewModel: TaxViewModel,
    private val context: Context,
    private val status: MutableState<ExportResultFiles?>,
    private val opened: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val year = (viewModel.selectedYearFlow.value as Number).toInt()
            status.value = withContext(Dispatchers.IO) { TaxExport.write(context, year) }
            opened.value = true
        } catch (e: Exception) {
            Toast.makeText(context, "Could not build the spreadsheet: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            viewModel.exporting.value = false
        }
    }
}
