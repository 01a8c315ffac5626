/*
 * Wraps one read of a picked import file as a suspend function of a coroutine scope, so it can be
 * passed where a suspend block is expected. Invoking it runs readDisplayName with the stored
 * context and uri and the two states it fills.
 */
package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import report.ImportResult

/** The picked import file, read for the preview (ScreenActionHandler kind 0). */
class UriLoadTask(
    private val context: Context,
    private val uri: Uri,
    private val result: MutableState<ImportResult?>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readDisplayName(context, uri, result, loading)
}
