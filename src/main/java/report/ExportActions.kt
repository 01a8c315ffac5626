package report

import android.content.Context
import android.content.Intent
import java.io.File

/** Opens an exported file in an app that shows it; false when no app can. */
object ExportActions {
    @JvmStatic
    fun open(context: Context, file: File): Boolean {
        val type = if (file.name.endsWith(".csv")) "text/csv" else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(ReportFiles.uriFor(context, file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return runCatching { context.startActivity(Intent.createChooser(view, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
    }
}
