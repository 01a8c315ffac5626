/*
 * A suspend job whose kind is fixed by the constructor used. When it finishes, it writes into
 * Compose state: a timestamp for the backup path, or the view model's total for the odometer path.
 */
package app.tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.screens.ReminderViewModel
import com.veldevan.data.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import report.BackupReport

/**
 * Kind 3, started with the service screen's view model: shows the default vehicle's odometer reading.
 * Kind 5, started when a backup folder is chosen (ScreenActionHandler 1): writes a backup, which is
 * copied into the folder, and shows when that copy was made.
 */
class BackgroundTask private constructor(
    private val viewModel: ReminderViewModel?,
    private val prefs: Prefs?,
    private val context: Context?,
    private val status: MutableState<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ReminderViewModel) : this(viewModel, null, null, null, 3)

    @Suppress("UNCHECKED_CAST")
    constructor(prefs: Prefs, context: Context, status: MutableState<*>, kind: Int) :
        this(null, prefs, context, status as MutableState<Any?>, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) {
            // runCatching swallows any failure of the write, so the status below is set either
            // way, from whatever the prefs hold at that moment.
            withContext(Dispatchers.IO) { runCatching { BackupReport.write(context!!) } }
            status!!.value = prefs!!.lastFolderCopyEpoch
            return
        }
        val repo = viewModel!!.repo
        // With no default vehicle, or no vehicle with that id, totalAmount keeps its previous
        // value.
        val vehicleId = repo.defaultVehicleId() ?: return
        repo.vehicles.allNow().find { it.id == vehicleId }?.let { viewModel.totalAmount.value = it.odometer }
    }
}
