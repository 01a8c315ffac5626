package report

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.veldevan.data.Repo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Backups: a zip in filesDir/backups holding the database file. Each one is also copied into the
 * backup folder when one is chosen (prefs.backupFolderUri).
 */
object BackupReport {
    const val DB_NAME = "veldevan.db"

    fun dir(context: Context): File = File(context.filesDir, "backups").apply { mkdirs() }

    /** Writes a new backup and returns its file; throws when the database cannot be read. */
    @JvmStatic
    fun write(context: Context): File {
        val repo = Repo.get(context)
        // Moves what the write-ahead log holds into the database file before it is copied.
        repo.db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        val stamp = SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(Date())
        val zip = File(dir(context), "veldevan-backup-$stamp.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry(DB_NAME))
            context.getDatabasePath(DB_NAME).inputStream().use { it.copyTo(out) }
            out.closeEntry()
        }
        repo.prefs.lastBackupEpoch = System.currentTimeMillis()
        if (repo.prefs.backupFolderUri.isNotEmpty()) runCatching { copyToFolder(context, zip) }
        return zip
    }

    /** Copies [zip] into the chosen backup folder and notes the time. */
    @JvmStatic
    fun copyToFolder(context: Context, zip: File) {
        val prefs = Repo.get(context).prefs
        val folder = DocumentFile.fromTreeUri(context, Uri.parse(prefs.backupFolderUri)) ?: error("No backup folder")
        val target = folder.createFile("application/zip", zip.name) ?: error("Cannot write to the backup folder")
        context.contentResolver.openOutputStream(target.uri)!!.use { out -> zip.inputStream().use { it.copyTo(out) } }
        prefs.lastFolderCopyEpoch = System.currentTimeMillis()
    }

    /** The backups, newest first. */
    @JvmStatic
    fun listBackups(context: Context): List<File> =
        dir(context).listFiles { f -> f.name.endsWith(".zip") }.orEmpty().sortedByDescending { it.name }
}
