/*
 * A suspend function object that ignores the scope it is given and makes one call to schedule the
 * background jobs for the captured activity.
 */
package app.effects

import com.veldevan.MainActivity
import com.veldevan.work.Jobs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect MainContent launches once when the main screen first composes (kind 1; R8 merged it
 * with other suspend lambdas): it sets up the app's scheduled background jobs.
 */
class ActivityEffect(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing here changes the dispatcher, so scheduling runs on whatever thread the effect
        // was launched on.
        Jobs.scheduleAll(activity)
    }
}
