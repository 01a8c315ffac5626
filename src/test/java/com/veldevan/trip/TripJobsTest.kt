package com.veldevan.trip

import com.veldevan.AppDriver
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.Vehicle
import com.veldevan.data.VeldeVanDb
import com.veldevan.type
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trip editor (TripRoute; TripViewModel), opened from the "+" sheet or a row of the Trips tab. */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {
    // Typed, so that Kotlin reads the Java static field rather than the nested class of that name.
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
    private val repo = Repo.get(RuntimeEnvironment.getApplication())

    @After
    fun closeDb() = databases.reset()

    /** Idles the main looper until [done] holds (the editor's saves run on Room's executor). */
    private fun AppDriver.await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /**
     * J20: "+" -> "Add trip": miles, start date and time, purpose, vehicle, notes, tags (a known one
     * and a new tag chip), odometer start / end; Save stores the trip with the odometer difference as
     * its miles and goes back home.
     */
    @Test
    fun j20AddTripSavesEveryField() {
        val app = AppDriver()
        val work = runBlocking { repo.purposes.allNow() }.first { it.name == "Work" }.id
        val day = 86_400_000L
        val van = runBlocking {
            repo.vehicles.insert(Vehicle(name = "Car", isDefault = true))
            repo.trips.insert(Trip(startEpoch = System.currentTimeMillis() - day, endEpoch = System.currentTimeMillis() - day, miles = 1.0, purposeId = work, tags = "site"))
            repo.vehicles.insert(Vehicle(name = "Van"))
        }
        app.click("Add")
        app.click("Add trip", inDialog = true)
        app.type("Miles", "12.5x")
        app.click("Change start time")
        val firstOfMonth = LocalDate.now().withDayOfMonth(1)
        app.click(firstOfMonth.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), inDialog = true)
        app.click("OK", inDialog = true)
        app.click("9 o'clock", inDialog = true)
        app.click("AM", inDialog = true)
        app.click("OK", inDialog = true)
        app.click("Purpose")
        app.click("Work", inDialog = true)
        app.click("Vehicle")
        app.click("Van", inDialog = true)
        app.click("Tags")
        app.click("site", inDialog = true)
        app.click("Add a new tag", inDialog = true)
        app.type("New tag", " client ") // in the sheet
        app.click("Add", inDialog = true)
        app.click("Done", inDialog = true)
        app.type("Notes", "Visit")
        app.type("Odometer start", "1200")
        app.type("Odometer end", "1235")
        app.click("Save")
        app.await { runBlocking { repo.trips.allNow() }.size == 2 }
        val trip = runBlocking { repo.trips.allNow() }.first { it.id != 1L }
        val start = Instant.ofEpochMilli(trip.startEpoch).atZone(ZoneId.systemDefault())
        assertEquals(listOf(firstOfMonth, 9), listOf(start.toLocalDate(), start.hour))
        assertEquals(35.0, trip.miles, 0.0)
        assertEquals(listOf(work, van, "Visit", "site, client", 1200.0, 1235.0),
            listOf(trip.purposeId, trip.vehicleId, trip.notes, trip.tags, trip.startOdometer, trip.endOdometer))
        assert("Home" in app.texts())
    }
}
