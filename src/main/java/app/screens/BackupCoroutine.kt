package app.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.veldevan.data.Repo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.BackupReport
import report.ReportFiles

/** "Back up" — writes the backup zip and shows its file name, or why it failed. */
internal fun CoroutineScope.backupDatabase(ctx: Context) {
    launch {
        // The writing runs on the IO dispatcher, while the toasts run back in the launching
        // scope's context.
        withContext(Dispatchers.IO) { runCatching { BackupReport.write(ctx) } }
            .onSuccess { Toast.makeText(ctx, "Backed up: ${it.name}", Toast.LENGTH_SHORT).show() }
            .onFailure { Toast.makeText(ctx, "Backup failed: ${it.message}", Toast.LENGTH_LONG).show() }
    }
}

/**
 * "Send it to yourself" — shares the backup zip through the chooser as a FileProvider URI,
 * or shows why there is none to send.
 */
internal fun CoroutineScope.sendBackup(ctx: Context) {
    launch {
        val zip = withContext(Dispatchers.IO) { backupToSend(ctx) }
            .getOrElse { Toast.makeText(ctx, "No backup to send: ${it.message}", Toast.LENGTH_LONG).show(); return@launch }
        val share = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, ReportFiles.uriFor(ctx, zip))
            .putExtra(Intent.EXTRA_SUBJECT, "VeldeVan backup ${zip.name}")
            .setType("application/zip")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Pre-fill the export address from the settings, if one is set.
        val exportEmail = Repo.get(ctx).prefs.exportEmail
        exportEmail.takeIf { it.isNotBlank() }?.let { share.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        // NEW_TASK is needed when ctx is not an Activity.
        ctx.startActivity(Intent.createChooser(share, "Send the backup").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
