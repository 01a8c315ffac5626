/*
 * Adapts TaxExport.saveCsv to a suspending function of CoroutineScope so it can be launched; the
 * scope argument goes unused.
 */
package app.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import report.ExportResultFiles
import report.TaxExport

/** "Also save CSV" (TaskContinuation task 4): the year's two CSV files into Downloads. */
class ScreenTask(private val context: Context, private val files: ExportResultFiles) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TaxExport.saveCsv(context, files)
}
