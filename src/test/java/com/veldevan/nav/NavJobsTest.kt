package com.veldevan.nav

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import app.tracking.LiveTripState
import app.tracking.TripStateHolder
import com.veldevan.AppDriver
import com.veldevan.data.VeldeVanDb
import com.veldevan.tracking.TripTrackingService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 11, start and navigation: MainActivity, the tabs, the gear, the "+" sheet (J1-J5, J10), and J19, J9. */
@RunWith(RobolectricTestRunner::class)
class NavJobsTest {
    // Typed, so that Kotlin reads the Java static field rather than the nested class of that name.
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion

    /** The tracking service that a test started, stopped after it. */
    private var service: ServiceController<TripTrackingService>? = null

    @After
    fun closeDb() {
        service?.destroy()
        TripStateHolder.reset()
        databases.reset()
    }

    /** Runs the service on the intent the app just sent to it; returns that intent's action. */
    private fun AppDriver.deliverStartedService(): String {
        val intent = shadowOf(app).nextStartedService
        service = service?.withIntent(intent) ?: Robolectric.buildService(TripTrackingService::class.java, intent).create()
        service!!.startCommand(0, 1)
        idle()
        return intent.action!!
    }

    /** "+", "Start tracking", the location (and notification) permissions granted: the service starts a trip. */
    private fun AppDriver.startTrackingFromTheSheet() {
        click("Add")
        click("Start tracking", inDialog = true)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertEquals(TripTrackingService.ACTION_START_TRIP, deliverStartedService())
        assertTrue((TripStateHolder.tripState.value as LiveTripState).active)
    }

    /** The screen of a tab shows its title above the bar's item of the same name. */
    private fun AppDriver.showsTab(name: String) = texts().count { it == name } == 2

    @Test
    fun j1_tabExtraOpensThatTabOnStartAndOnANewIntent() {
        val app = AppDriver { putExtra("tab", "trips") }
        assertTrue(app.texts().toString(), app.showsTab("Trips"))
        app.controller.newIntent(Intent(app.launcherIntent).putExtra("tab", "taxes"))
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Taxes"))
        // Any other name, "Trips" for one, opens Home.
        app.controller.newIntent(Intent(app.launcherIntent).putExtra("tab", "Trips"))
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Home"))
    }

    @Test
    fun j4_gearOpensSettingsAndBackReturnsHome() {
        val app = AppDriver()
        app.click("Settings")
        assertTrue(app.texts().contains("Where reports get sent"))
        assertFalse(app.texts().contains("Trips"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(app.texts().toString(), app.showsTab("Home"))
        assertFalse(app.texts().contains("Where reports get sent"))
    }

    @Test
    fun j5_plusSheetOpensTheEditorsAndTheServiceTab() {
        val app = AppDriver()
        for ((item, screen) in listOf("Add trip" to "Trip", "Add expense" to "Expense", "Add revenue" to "Revenue")) {
            app.click("Add")
            app.click(item, inDialog = true)
            assertTrue(app.texts().toString(), app.texts().contains(screen))
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.idle()
        }
        app.click("Add")
        app.click("Log a service", inDialog = true)
        assertTrue(app.texts().toString(), app.showsTab("Service"))
    }

    @Test
    fun j5_plusSheetStartsTrackingAfterThePermissionsAndStopsIt() {
        val app = AppDriver()
        app.startTrackingFromTheSheet()
        app.click("Add")
        app.click("Stop tracking", inDialog = true)
        assertEquals(TripTrackingService.ACTION_STOP_TRIP, app.deliverStartedService())
    }
}
