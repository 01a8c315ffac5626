/*
 * Two entry points change the stored data from a file the user picked. Both run inside
 * runCatching, so any exception, a null stream included, comes back as a failed Result instead of
 * being thrown.
 */
package app.screens

import android.content.Context
import android.net.Uri
import app.importer.plan
import com.veldevan.data.Repo
import com.veldevan.data.VeldeVanDb
import java.io.File
import java.util.zip.ZipInputStream
import report.BackupReport
import report.ImportResult

/** Restore from a backup zip, and the import of another app's trips or transactions CSV. */
object Backup {
    /** Replaces the database with the one in the backup at [uri]; the app opens it from the next query on. */
    suspend fun restore(context: Context, uri: Uri): Result<Unit> = runCatching {
        // The entries are walked until the one named like the database; zip.readBytes then reads
        // only that entry's bytes.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { input ->
            ZipInputStream(input).use { zip ->
                generateSequence { zip.nextEntry }.firstOrNull { it.name == BackupReport.DB_NAME }
                    ?: error("Not a VeldeVan backup")
                zip.readBytes()
            }
        }
        // The data must start with the SQLite header; shorter data gives a shorter string and
        // fails too. A failed check stops before the reset below.
        check(String(bytes, 0, minOf(15, bytes.size), Charsets.US_ASCII) == "SQLite format 3") { "Not a VeldeVan backup" }
        val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
        databases.reset()
        val db = context.getDatabasePath(BackupReport.DB_NAME)
        // Journal and WAL files left beside the old database are removed, so none is paired with
        // the new file.
        for (suffix in listOf("-wal", "-shm", "-journal")) File(db.path + suffix).delete()
        db.writeBytes(bytes)
    }

    /** Adds the file's new trips or transactions (those already stored are skipped). */
    suspend fun importTrips(context: Context, uri: Uri): Result<ImportResult> = runCatching {
        val plan = plan(context, uri, uri.lastPathSegment ?: "the file")
        // An error in the plan, such as missing columns, becomes a failure before anything is
        // inserted.
        plan.result.error?.let { error(it) }
        val repo = Repo.get(context)
        for (trip in plan.trips) repo.trips.insert(trip)
        for (txn in plan.txns) repo.txns.insert(txn)
        plan.result
    }
}

/** The newest backup to share, or a new one when there is none yet. */
internal fun backupToSend(ctx: Context): Result<File> = runCatching { BackupReport.listBackups(ctx).firstOrNull() ?: BackupReport.write(ctx) }
