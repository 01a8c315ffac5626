/*
 * Checks the daily backup schedule and worker against a real WorkManager under Robolectric. Each
 * test starts from cleared WorkManager statics. It builds the app through AppDriver and reads the
 * unique periodic registration. It then runs the worker once and polls until it finishes. closeApp
 * runs after each test.
 */
package com.veldevan.work

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.data.Repo
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.BackupReport

/** Issue 12, the daily backup (J38), with the real WorkManager on its background executors. */
@RunWith(RobolectricTestRunner::class)
class DailyBackupJobsTest {
    @After
    fun closeDb() = closeApp()

    /** WorkManager keeps its instance in statics, which outlive a test's application: dropped, so that this test's app starts its own. */
    @Before
    fun forgetWorkManager() {
        // Both static fields are nulled by reflection, since either one left set could return a
        // WorkManager tied to an earlier test's context.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun j38_dailyBackupWorkerWritesABackupAndReportsSuccess() {
        val app = AppDriver()
        val workManager = WorkManager.getInstance(app.app)
        // single() fails unless exactly one work item is registered under the unique name; its
        // interval must be one day, 86,400,000 ms.
        val daily = workManager.getWorkInfosForUniqueWork(Jobs.DAILY_BACKUP).get().single()
        assertEquals(TimeUnit.DAYS.toMillis(1), daily.periodicityInfo!!.repeatIntervalMillis)
        // The preference is set before enqueuing so the worker sees it when it runs.
        Repo.get(app.app).prefs.dailyBackup = true
        // A one-time request runs the same worker class now instead of waiting on the periodic
        // schedule.
        val run = OneTimeWorkRequest.from(DailyBackupWorker::class.java)
        workManager.enqueue(run)
        // Finished covers succeeded, failed and cancelled, so the next line tells them apart.
        app.waitFor("the worker") { workManager.getWorkInfoById(run.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(run.id).get()!!.state)
        // listFiles() must be non-null, and at least one file with the backup prefix must be
        // non-empty.
        assertTrue(BackupReport.dir(app.app).listFiles()!!.any { it.name.startsWith("veldevan-backup-") && it.length() > 0 })
    }
}
