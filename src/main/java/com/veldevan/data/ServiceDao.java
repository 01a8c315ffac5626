/*
 * Declares the service-log reads and writes as suspend calls with an explicit Continuation, plus
 * one live flow of all logs. Repo.reminderStatuses calls latestFor once per enabled reminder.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Service logs: what has been done to a vehicle.
 */
public interface ServiceDao {
    Object insertLog(ServiceLog log, Continuation<? super Long> continuation);

    Object deleteLog(ServiceLog log, Continuation<? super Unit> continuation);

    Object updateLog(ServiceLog log, Continuation<? super Unit> continuation);

    Flow<List<ServiceLog>> allLogs();

    Object allLogsNow(Continuation<? super List<ServiceLog>> continuation);

    Object latestFor(long reminderId, Continuation<? super ServiceLog> continuation);

    Object highestOdometer(long vehicleId, Continuation<? super Double> continuation);

    Object logById(long id, Continuation<? super ServiceLog> continuation);
}
