/*
 * Applies one service reminder change through the schedule repository when run as a suspend block:
 * kind 0 deletes the reminder and any other kind saves it.
 */
package app.screens

import com.veldevan.data.ServiceReminder
import kotlinx.coroutines.CoroutineScope

class ReminderWriter(
  private val kind: Int,
  private val owner: SummaryViewModel,
  private val reminder: ServiceReminder,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> owner.repo.schedule.deleteReminder(reminder)
      else ->
        owner.repo.schedule.run {
          // An id of 0 marks a reminder not yet stored, so it is inserted rather than updated.
          if (reminder.id == 0L) {
            owner.repo.schedule.insertReminder(reminder)
          } else {
            owner.repo.schedule.updateReminder(reminder)
          }
        }
    }
  }
}
