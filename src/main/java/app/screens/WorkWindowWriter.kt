/*
 * Applies one work window change through the schedule repository when run as a suspend block: kind
 * 0 deletes the window, and any other kind inserts it when its id is 0, else updates it.
 */
package app.screens

import com.veldevan.data.WorkWindow
import kotlinx.coroutines.CoroutineScope

class WorkWindowWriter(
  private val kind: Int,
  private val owner: SummaryViewModel,
  private val window: WorkWindow,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> owner.repo.schedule.deleteWindow(window)
      else ->
        owner.repo.schedule.run {
          if (window.id == 0L) owner.repo.schedule.insertWindow(window)
          else owner.repo.schedule.updateWindow(window)
        }
    }
  }
}
