/*
 * Declares the reads and writes for work windows and service reminders. The two lists are flows,
 * each write is a suspend call spelled out with an explicit Continuation, and the inserts resolve
 * to the new row id.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Work hours and the service reminders.
 */
public interface ScheduleDao {
    Flow<List<WorkWindow>> windows();

    Object insertWindow(WorkWindow window, Continuation<? super Long> continuation);

    Object updateWindow(WorkWindow window, Continuation<? super Unit> continuation);

    Object deleteWindow(WorkWindow window, Continuation<? super Unit> continuation);

    Flow<List<ServiceReminder>> reminders();

    Object insertReminder(ServiceReminder reminder, Continuation<? super Long> continuation);

    Object updateReminder(ServiceReminder reminder, Continuation<? super Unit> continuation);

    Object deleteReminder(ServiceReminder reminder, Continuation<? super Unit> continuation);
}
