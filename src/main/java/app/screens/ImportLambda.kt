/*
 * Reads a backup or import file from uri on the IO dispatcher and reports the outcome with a long
 * toast. Kind 0 restores a backup, and any other kind adds trips and transactions. In both paths
 * state is set to null before either toast, whether the call succeeded or failed.
 */
package app.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Restores a backup (kind 0) or imports a file (other kinds) from [uri], then reports the outcome. */
class ImportLambda(
    private val kind: Int,
    private val context: Context,
    private val uri: Uri,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // Once withContext returns, the code resumes on the dispatcher that launched this
            // lambda, so the toasts are not shown from IO.
            val restored = withContext(Dispatchers.IO) { Backup.restore(context, uri) }
            state.value = null
            restored.onSuccess {
                Toast.makeText(context, "Restored. Close and reopen the app.", Toast.LENGTH_LONG).show()
            }
            restored.onFailure {
                Toast.makeText(context, "Restore failed: ${it.message}", Toast.LENGTH_LONG).show()
            }
        } else {
            val imported = withContext(Dispatchers.IO) { Backup.importTrips(context, uri) }
            state.value = null
            imported.onSuccess {
                Toast.makeText(context, "Added ${it.tripCount} trips and ${it.transactionCount} transactions", Toast.LENGTH_LONG).show()
            }
            imported.onFailure {
                Toast.makeText(context, "Import failed: ${it.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
