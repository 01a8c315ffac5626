/*
 * Drives the whole app under Robolectric to check start-up and navigation: a "tab" extra picks the
 * first screen at launch and on a later intent, the bar switches screens, the Service badge counts
 * due reminders, the gear opens Settings, the "+" sheet reaches each editor, and the location
 * offer opens the app's details page. Each test builds its own AppDriver, acts through clicks and
 * calls on its activity controller, then reads the shown texts. showsTab judges which screen is up
 * by its first text. closeApp runs after each test, before the next one builds its app.
 */
package com.veldevan.nav

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.await
import com.veldevan.data.Repo
import com.veldevan.data.ServiceReminder
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Issue 11, start and navigation: the tab extra, the tabs, the Service badge, the gear, the "+" sheet, the location fix (J1-J5, J10). */
@RunWith(RobolectricTestRunner::class)
// Drawn natively: the "+" sheet (a ModalBottomSheet) settles only so.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavJobsTest {
    @After
    fun closeDb() = closeApp()

    /** The screen of a tab shows its title first, above the bar's item of the same name. */
    private fun AppDriver.showsTab(name: String) = texts().firstOrNull() == name

    @Test
    fun j1_tabExtraOpensThatTabOnStartAndOnANewIntent() {
        // The lambda adds the extra to the launch intent. The value is lower case, while the
        // screen it opens is titled "Trips".
        val app = AppDriver { putExtra("tab", "trips") }
        assertTrue(app.texts().toString(), app.showsTab("Trips"))
        // newIntent hands the intent to the running activity rather than starting a new one. idle
        // then lets the screen recompose before its texts are read.
        app.controller.newIntent(Intent(app.launcherIntent).putExtra("tab", "taxes"))
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Taxes"))
        // Any other name, "Trips" for one, opens Home.
        app.controller.newIntent(Intent(app.launcherIntent).putExtra("tab", "Trips"))
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Home"))
    }

    @Test
    fun j2_eachTabOfTheBarOpensItsScreen() {
        val app = AppDriver()
        // Home is clicked last, after another tab is showing, so its check sees a real switch
        // back.
        for (tab in listOf("Trips", "Transactions", "Taxes", "Service", "Home")) {
            app.click(tab)
            // On failure, the message carries every shown text.
            assertTrue(tab + ": " + app.texts(), app.showsTab(tab))
        }
    }

    @Test
    fun j3_serviceBadgeCountsTheDueReminders() {
        // Days since the epoch, the unit that lastDoneEpochDay and intervalDays are counted in.
        val today = LocalDate.now().toEpochDay()
        // The reminders are stored before AppDriver is built, so the badge is worked out from
        // stored data at start.
        val repo = Repo.get(org.robolectric.RuntimeEnvironment.getApplication())
        runBlocking {
            // Tags: 400 days gone of 365, so 35 over. Wipers: 30 of 30 days gone, and it still
            // counts as due, so the last day is included. Tires: 10 of 365 days gone.
            repo.schedule.insertReminder(ServiceReminder(title = "Tags", intervalDays = 365, lastDoneEpochDay = today - 400))
            repo.schedule.insertReminder(ServiceReminder(title = "Wipers", intervalDays = 30, lastDoneEpochDay = today - 30))
            repo.schedule.insertReminder(ServiceReminder(title = "Tires", intervalDays = 365, lastDoneEpochDay = today - 10))
        }
        val app = AppDriver()
        // Tags and Wipers are due, Tires is not.
        app.waitForText("2")
        // "3" absent shows that Tires is not counted. waitForText has already waited for "2" to
        // appear.
        assertFalse(app.texts().contains("3"))
    }

    @Test
    fun j4_gearOpensSettingsAndBackReturnsHome() {
        val app = AppDriver()
        app.click("Settings")
        // A text only Settings shows. "Trips" absent shows that the bar is not drawn over
        // Settings.
        assertTrue(app.texts().contains("Where reports get sent"))
        assertFalse(app.texts().contains("Trips"))
        // Back goes through the dispatcher, as the system back would.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Home"))
        assertFalse(app.texts().contains("Where reports get sent"))
    }

    @Test
    fun j5_plusSheetOpensTheEditorsAndTheServiceTab() {
        val app = AppDriver()
        // Each pair is the sheet's item and a text that only its editor shows.
        for ((item, screen) in listOf("Add trip" to "Trip", "Add expense" to "Expense", "Add revenue" to "Revenue")) {
            app.click("Add")
            // The sheet's items are in a window of their own, reached with inDialog.
            app.click(item, inDialog = true)
            // The window is laid out again once the sheet has gone (main's AppDriver.await).
            app.await("the $screen editor") { app.texts().contains(screen) }
            // Closing the editor brings "Add" back for the next pass of the loop.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.idle()
        }
        app.click("Add")
        // This item opens a tab instead of an editor.
        app.click("Log a service", inDialog = true)
        app.await("the Service tab") { app.showsTab("Service") }
    }

    @Test
    fun j10_withoutBackgroundLocationFixTheSettingOpensTheAppsSettingsPage() {
        val app = AppDriver()
        app.click("Settings")
        // The offer shows while background location is not granted, which is how the test
        // application starts.
        app.click("Fix the location setting")
        // nextStartedActivity takes the last intent the application started off its queue.
        val intent = shadowOf(app.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app.app.packageName, intent.dataString)
        // Granted there: back in the app (a resume), the offer is gone.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The offer is checked again on resume, so pausing and resuming is enough to hide it.
        app.controller.pause().resume()
        app.idle()
        assertFalse(app.texts().contains("Fix the location setting"))
    }
}
