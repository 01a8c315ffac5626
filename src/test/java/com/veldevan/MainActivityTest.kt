/*
 * Launches the app as the launcher would, then checks the home screen, the seeded purposes and the
 * scheduled backup. closeApp runs after each test and shuts the app and its database down.
 */
package com.veldevan

import androidx.work.WorkManager
import com.veldevan.data.Repo
import com.veldevan.work.Jobs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun closeDb() = closeApp()

    /**
     * J1: the launcher intent opens Home under the bottom bar; the app's start seeded the built-in
     * purposes and scheduled the daily backup (WorkManager initialised from VeldeVanApp).
     */
    @Test
    fun launcherOpensHomeUnderTheBottomBar() {
        val app = AppDriver()
        val texts = app.texts()
        // containsAll ignores order and extra texts, and the message prints the whole list on
        // failure.
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Settings", "Trips", "Transactions", "Taxes", "Service", "Add")))
        assertEquals(listOf("Work", "Personal"), runBlocking { Repo.get(app.app).purposes.allNow() }.map { it.name })
        // Exactly one entry exists under that unique work name.
        assertEquals(1, WorkManager.getInstance(app.app).getWorkInfosForUniqueWork(Jobs.DAILY_BACKUP).get().size)
    }
}
