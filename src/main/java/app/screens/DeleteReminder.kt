/*
 * A suspend block for a coroutine launcher. When run, it deletes the one captured reminder through
 * the view model's repository schedule and returns nothing. It never uses the scope argument.
 */
package app.screens

import com.veldevan.data.ServiceReminder
import kotlinx.coroutines.CoroutineScope

/** Stops watching a service reminder ("Stop watching this"). */
class DeleteReminder(
    private val reminder: ServiceReminder,
    private val viewModel: ReminderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repo.schedule.deleteReminder(reminder)
    }
}
