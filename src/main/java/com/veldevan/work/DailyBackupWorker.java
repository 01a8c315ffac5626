/*
 * Background job that writes a backup report when the daily-backup preference is on, and reports
 * success when it is off or the write completes.
 */
package com.veldevan.work;

import kotlin.ResultKt;

import results.Result;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.veldevan.data.Repo;

import kotlin.coroutines.Continuation;

import report.BackupReport;

public final class DailyBackupWorker extends CoroutineWorker {
    public static final int $stable = 8;

    public DailyBackupWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override // androidx.work.CoroutineWorker
    public Object doWork(Continuation continuation) {
        Context applicationContext = getApplicationContext();
        if (!Repo.Companion.get(applicationContext).getPrefs().getDailyBackup()) {
            return ListenableWorker.Result.success();
        }
        Object outcome;
        try {
            // A throwable from the write is caught and wrapped as a failure value, so it ends as a
            // Failure result rather than propagating.
            outcome = BackupReport.write(getApplicationContext());
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // No retry is requested on failure.
        return results.Result.exceptionOrNull(outcome) == null ? ListenableWorker.Result.success() : new ListenableWorker.Result.Failure();
    }
}
