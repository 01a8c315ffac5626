package report

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** content:// URIs of the app's files (backups, reports) for other apps, through the manifest's FileProvider. */
object ReportFiles {
    @JvmStatic
    fun uriFor(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
}
