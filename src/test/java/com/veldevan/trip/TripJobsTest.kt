/*
 * Robolectric UI tests of the trip editor. Each test stores trips and vehicles through Repo,
 * drives the screen with AppDriver taps and text entry, and reads the stored trips back to check
 * what Save, Delete and Cancel did. The editor saves on Room's executor, so the local await
 * extension sleeps and pumps the main looper until a condition holds or ten seconds pass. closeApp
 * runs after every test.
 */
package com.veldevan.trip

import android.view.View
import android.view.ViewGroup
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.Vehicle
import com.veldevan.await
import com.veldevan.enter
import com.veldevan.pump
import com.veldevan.tap
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RuntimeEnvironment

/** The trip editor (TripRoute; TripViewModel), opened from the "+" sheet or a row of the Trips tab. */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {
    /**
     * The repository is taken from the Robolectric application when the test class is
     * instantiated, so stored() and trips() work before and during the AppDriver session.
     */
    private val repo = Repo.get(RuntimeEnvironment.getApplication())

    @After
    fun closeDb() = closeApp()

    /** Runs the main looper until [done] holds (the editor's saves run on Room's executor). */
    private fun AppDriver.await(done: () -> Boolean) {
        // After ten seconds the wait fails with a message listing the texts currently on screen.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; on screen: ${texts()}" }
            // Sleeping lets Room's thread finish its work, and pump then runs the main-looper
            // tasks that result.
            Thread.sleep(10)
            pump()
        }
    }

    private fun trips() = runBlocking { repo.trips.allNow() }

    /**
     * J20: "+" -> "Add trip": miles, start date and time, purpose, vehicle, notes, tags (a known one
     * and a new tag chip), odometer start / end; Save stores the trip with the odometer difference as
     * its miles and goes back home. J21: a trip without a recorded route says so.
     */
    @Test
    fun j20AddTripSavesEveryField() {
        val app = AppDriver()
        val work = runBlocking { repo.purposes.allNow() }.first { it.name == "Work" }.id
        // One day in milliseconds. The earlier trip, stored a day back, makes "site" a known tag
        // that the tag dialog offers.
        val day = 86_400_000L
        val earlier = Trip(startEpoch = System.currentTimeMillis() - day, endEpoch = System.currentTimeMillis() - day, miles = 1.0, purposeId = work, tags = "site").stored()
        // runBlocking returns the last insert, so van is the Van's id. Because Car is the default
        // vehicle, saving Van shows the choice was applied.
        val van = runBlocking {
            repo.vehicles.insert(Vehicle(name = "Car", isDefault = true))
            repo.vehicles.insert(Vehicle(name = "Van"))
        }
        app.tap("Add")
        app.tap("Add trip", inDialog = true)
        app.await { "Miles" in app.texts() }
        assertTrue("No route recorded" in app.texts())
        // "12.5x" is typed into Miles, yet the saved miles are 35, because a forward odometer
        // difference replaces the typed value.
        app.enter("Miles", "12.5x")
        app.tap("Change start time")
        val today = LocalDate.now()
        // This picks a day in the current month other than today: the 1st, or the 2nd when today
        // is the 1st. The date therefore really changes and stays in the month the picker opens
        // on.
        val picked = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)
        app.tap(picked.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), inDialog = true)
        app.tap("OK", inDialog = true)
        app.tap("9 o'clock", inDialog = true)
        app.tap("AM", inDialog = true)
        app.tap("OK", inDialog = true)
        app.tap("Purpose")
        app.tap("Work", inDialog = true)
        app.tap("Vehicle")
        app.tap("Van", inDialog = true)
        app.tap("Tags")
        app.tap("site", inDialog = true)
        app.tap("Add a new tag", inDialog = true)
        // The spaces around "client" are expected to be trimmed, giving tags "site, client".
        app.enter("New tag", " client ", inDialog = true)
        app.tap("Add", inDialog = true)
        app.tap("Done", inDialog = true)
        app.enter("Notes", "Visit")
        app.enter("Odometer start", "1200")
        app.enter("Odometer end", "1235")
        app.tap("Save")
        app.await { trips().size == 2 }
        val trip = trips().first { it.id != earlier }
        val start = Instant.ofEpochMilli(trip.startEpoch).atZone(ZoneId.systemDefault())
        assertEquals(listOf(picked, 9), listOf(start.toLocalDate(), start.hour))
        // 1235 − 1200 = 35 miles, taken from the odometer readings.
        assertEquals(35.0, trip.miles, 0.0)
        assertEquals(listOf(work, van, "Visit", "site, client", 1200.0, 1235.0),
            listOf(trip.purposeId, trip.vehicleId, trip.notes, trip.tags, trip.startOdometer, trip.endOdometer))
        // Save returns to Home, and the editor's fields are gone.
        app.await { "Home" in app.texts() && "Odometer start" !in app.texts() }
    }

    /** Opens the editor of a stored trip from its row in the Trips tab (TripsScreen's onOpen -> TripRoute(id)). */
    private fun AppDriver.openTrip(row: String) {
        click("Trips")
        // This is AppDriver's labelled await, not the local extension; it waits for the row to
        // show in the Trips tab.
        await(row) { row in texts() }
        tap(row)
        await { "Miles" in texts() }
    }

    /**
     * insert returns the new row's id, which the tests use to tell trips apart.
     */
    private fun Trip.stored(): Long = runBlocking { repo.trips.insert(this@stored) }

    /**
     * Walks the view tree depth first and returns the first MapView it finds, or null.
     */
    private fun mapIn(v: View): MapView? = when (v) {
        is MapView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { mapIn(v.getChildAt(it)) }
        else -> null
    }

    /**
     * J21: a stored trip's recorded route is drawn on the map (a polyline through its points, no
     * "No route recorded"); J20's editing half: new miles and notes saved onto the same row.
     */
    @Test
    fun j21RouteOnTheMapAndJ20EditSavesTheSameTrip() {
        val app = AppDriver()
        val now = System.currentTimeMillis()
        val id = Trip(startEpoch = now, endEpoch = now, miles = 5.0, startAddress = "Depot", endAddress = "Site",
            pathCsv = "52.52000,13.40500, 52.53000,13.41000").stored()
        app.openTrip("Depot → Site")
        assertFalse("No route recorded" in app.texts())
        val line = mapIn(app.activity.window.decorView)!!.overlays.filterIsInstance<Polyline>().single()
        assertEquals(listOf(52.52 to 13.405, 52.53 to 13.41), line.actualPoints.map { it.latitude to it.longitude })
        app.enter("Miles", "7")
        app.enter("Notes", "Edited")
        app.tap("Save")
        app.await { "Miles" !in app.texts() }
        val trip = trips().single()
        // The unchanged id shows that Save updated the opened row rather than inserting a new
        // trip.
        assertEquals(listOf(id, 7.0, "Edited"), listOf(trip.id, trip.miles, trip.notes))
    }

    /** J22: "Delete this trip" removes the stored trip and closes the editor. */
    @Test
    fun j22DeleteThisTrip() {
        val app = AppDriver()
        val now = System.currentTimeMillis()
        Trip(startEpoch = now, endEpoch = now, miles = 3.0, startAddress = "Depot", endAddress = "Site").stored()
        app.openTrip("Depot → Site")
        app.tap("Delete this trip")
        app.await { "Miles" !in app.texts() }
        assertEquals(emptyList<Trip>(), trips())
    }

    /**
     * Rules of Save: an odometer end below its start leaves the typed miles (only a forward
     * difference overrides them); Cancel stores nothing.
     */
    @Test
    fun odometerGoingBackKeepsTheMilesAndCancelStoresNothing() {
        val app = AppDriver()
        app.tap("Add")
        app.tap("Add trip", inDialog = true)
        app.await { "Miles" in app.texts() }
        app.enter("Miles", "4")
        app.enter("Odometer start", "100")
        app.enter("Odometer end", "90")
        app.tap("Save")
        app.await { trips().size == 1 }
        // The odometer end (90) is below the start (100), so the typed 4 miles stay, and both
        // readings are stored as typed.
        assertEquals(listOf(4.0, 100.0, 90.0), trips().single().let { listOf(it.miles, it.startOdometer, it.endOdometer) })
        app.await { "Home" in app.texts() }
        app.tap("Add")
        app.tap("Add trip", inDialog = true)
        app.await { "Miles" in app.texts() }
        app.enter("Miles", "9")
        app.tap("Cancel")
        app.await { "Home" in app.texts() }
        // The count is still 1, so Cancel stored nothing for the 9 miles typed.
        assertEquals(1, trips().size)
    }
}
