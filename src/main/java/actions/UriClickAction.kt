/*
 * Turns a click into a plain no-argument function: each call starts one coroutine and returns at
 * once, so the restore work never runs on the click itself.
 */
package actions

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.screens.ImportLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Restore" in the restore dialog: restores the backup at [uri] (ImportLambda kind 0) on [scope]. */
class UriClickAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val uri: Uri,
    private val pending: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast only widens the state's type to fit ImportLambda; the lambda then runs with the
        // launched coroutine's own scope as its argument.
        scope.launch { ImportLambda(0, context, uri, pending as MutableState<Any?>)(this) }
    }
}
