/*
 * Registers the daily backup as unique periodic work. KEEP leaves an already-scheduled request
 * untouched, so calling scheduleAll on every app start never duplicates the work or restarts its
 * one-day period.
 */
package com.veldevan.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** The app's scheduled work: the daily backup, which reads prefs.dailyBackup itself on each run. */
object Jobs {
    const val DAILY_BACKUP = "daily-backup"

    fun scheduleAll(context: Context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            DAILY_BACKUP,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DailyBackupWorker::class.java, 1, TimeUnit.DAYS).build(),
        )
    }
}
