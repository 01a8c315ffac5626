/*
 * Maps each upstream emission to a one-item flow of reminder statuses. The trigger value is not
 * read, and reminderStatuses runs when invoke is called, not when the returned flow is collected.
 */
package app.summary

import app.screens.ReminderViewModel
import com.veldevan.data.ServiceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The service tab's reminder statuses (ReminderViewModel's flatMapLatest transform): loaded
 * afresh whenever the reminders, the service logs or the odometer change.
 */
class SummaryLoad(private val viewModel: ReminderViewModel) : suspend (Any?) -> Flow<List<ServiceStatus>> {
    override suspend fun invoke(trigger: Any?): Flow<List<ServiceStatus>> = flowOf(viewModel.repo.reminderStatuses())
}
