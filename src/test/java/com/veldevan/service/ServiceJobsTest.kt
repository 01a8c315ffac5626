package com.veldevan.service

import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.await
import com.veldevan.clickShown
import com.veldevan.enabledShown
import com.veldevan.shownDialogTexts
import com.veldevan.typeShown
import com.veldevan.data.Repo
import com.veldevan.data.ServiceLog
import com.veldevan.data.ServiceReminder
import com.veldevan.data.Vehicle
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Service tab: reminders and their state (J30), service log and odometer (J31), the badge's count (J3). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp-xhdpi")
class ServiceJobsTest {
    /**
     * JUnit builds a new instance for each test, so this and today are taken again for every test.
     */
    private val repo = Repo.get(RuntimeEnvironment.getApplication())
    private val today = LocalDate.now().toEpochDay()

    @After
    fun closeDb() = closeApp()

    /** The vehicles are there before the app starts (the odometer shown is read when the Service tab's model starts). */
    private fun openService(vararg vehicles: Vehicle): AppDriver {
        // runBlocking finishes every insert before AppDriver starts the app.
        runBlocking { vehicles.forEach { repo.vehicles.insert(it) } }
        return AppDriver().also { it.click("Service") }
    }

    /**
     * first() takes the flow's current list. associateBy keys it by title, so if two reminders
     * share a title, the later one wins.
     */
    private fun reminders() = runBlocking { repo.schedule.reminders().first() }.associateBy { it.title }

    /**
     * J30 (and J3's count): each reminder's state with the miles and days left, "Due now" above them, the
     * badge counting what is due; a reminder added from a preset, one edited (interval, vehicle), one
     * that stops being watched.
     */
    @Test
    fun j30RemindersShowTheirStateAndAreAddedEditedAndStopped() {
        // The default vehicle is the one that reminders without a vehicleId count against, which
        // is why their rows read "· Van".
        val van = Vehicle(name = "Van", odometer = 10000.0, isDefault = true)
        val app = openService(van, Vehicle(name = "Car", odometer = 500.0))
        runBlocking {
            // 4,800 + 5,000 - 10,000 = 200 over; 150 of 180 days gone: due.
            repo.schedule.insertReminder(ServiceReminder(title = "Oil change", intervalMiles = 5000.0, intervalDays = 180, lastDoneOdometer = 4800.0, lastDoneEpochDay = today - 150))
            // 2,800 + 7,500 - 10,000 = 300 left, within a tenth of 7,500: due soon.
            repo.schedule.insertReminder(ServiceReminder(title = "Tire rotation", intervalMiles = 7500.0, lastDoneOdometer = 2800.0))
            // With no last-done values, it shows as "Never done".
            repo.schedule.insertReminder(ServiceReminder(title = "Wipers", intervalDays = 365))
            // 9,000 + 12,000 - 10,000 = 11,000 left; 10 of 365 days gone.
            repo.schedule.insertReminder(ServiceReminder(title = "Brake check", intervalMiles = 12000.0, intervalDays = 365, lastDoneOdometer = 9000.0, lastDoneEpochDay = today - 10))
        }
        // Brake check is stored last, so its row means the list has caught up.
        app.await("the reminders' list") { "Brake check" in app.texts() }
        val texts = app.texts()
        // Oil change has 180 - 150 = 30 days left, and Brake check has 365 - 10 = 355. The badge
        // "1" counts Oil change alone: neither "Due soon" nor "Never done" is counted.
        for (line in listOf("Due now", "•  Oil change · Van", "•  Tire rotation · Van",
                "Due · Van", "200.0 mi overdue · 30 days left", "Due soon · Van", "300.0 mi left",
                "Never done · Van", "OK · Van", "11,000.0 mi left · 355 days left", "1")) {
            assertTrue("$line in $texts", line in texts)
        }
        // Saves the screen as an image under this name.
        app.screenshot("service-j30")

        // Added from a preset for the car: the car's odometer (not the first vehicle's) and today are where it counts from.
        app.click("Add something to watch")
        // Picking a preset fills in the interval fields.
        app.clickShown("What to watch")
        app.clickShown("Inspection")
        // The preset fills in 365 days and no miles.
        assertTrue(app.shownDialogTexts().toString(), "365" in app.shownDialogTexts())
        app.clickShown("Vehicle")
        app.clickShown("Car")
        app.clickShown("Save")
        app.await("the new reminder") { "Inspection" in reminders() }
        val inspection = reminders().getValue("Inspection")
        val car = runBlocking { repo.vehicles.allNow() }.first { it.name == "Car" }
        // The expected values are no miles interval, the preset's 365 days, the car's id, the
        // car's 500.0 reading, and today as the last-done day.
        assertEquals(listOf(null, 365, car.id, 500.0, today),
            listOf(inspection.intervalMiles, inspection.intervalDays, inspection.vehicleId, inspection.lastDoneOdometer, inspection.lastDoneEpochDay))
        // It was last done today, so the full 365 days are left.
        app.await("its row") { "365 days left" in app.texts() }

        // Edited: every 10,000 miles, on the car.
        app.click("Brake check")
        app.typeShown("Every how many miles", "10000")
        app.clickShown("Vehicle")
        app.clickShown("Car")
        app.clickShown("Save")
        // Polls the repository until the edited interval is stored.
        app.await("the edited reminder") { reminders().getValue("Brake check").intervalMiles == 10000.0 }
        assertEquals(car.id, reminders().getValue("Brake check").vehicleId)
        // Counted from the car's odometer now: 9,000 + 10,000 - 500.
        app.await("its row") { "OK · Car" in app.texts() && "18,500.0 mi left · 355 days left" in app.texts() }

        // "Stop watching this" on the first row (the oil change), then "Delete".
        app.click("Stop watching this")
        // Confirms in the dialog that "Stop watching this" opens.
        app.clickShown("Delete")
        app.await("the oil change gone") { "Oil change" !in reminders() }
        app.await("the list and the badge") { "Oil change" !in app.texts() }
        // With nothing due, the badge's "1" is gone.
        assertFalse("1" in app.texts())
        // With nothing due, the list opens with "Coming up" instead of "Due now".
        assertTrue("Coming up" in app.texts())
    }

    /**
     * Read fresh on every call, so a wait sees each new log.
     */
    private fun logs() = runBlocking { repo.service.allLogsNow() }
    /**
     * Read fresh on every call, so odometer changes are seen.
     */
    private fun van() = runBlocking { repo.vehicles.allNow() }.first { it.name == "Van" }

    /**
     * J31: "I did this" logs the service and raises the odometer (the next one counts from it); "Log a
     * service" logs one that is not watched, and a lower reading leaves the odometer; the history lists
     * both and deletes one; "Miles on the clock" sets the odometer and what is due is worked out again.
     */
    @Test
    fun j31ServicesAreLoggedListedDeletedAndTheOdometerUpdated() {
        val app = openService(Vehicle(name = "Van", odometer = 10000.0, isDefault = true))
        // insertReminder returns the new row's id, which is checked later as the log's reminderId.
        // 4,000 + 5,000 - 10,000 = 1,000 miles overdue.
        val oil = runBlocking { repo.schedule.insertReminder(ServiceReminder(title = "Oil change", intervalMiles = 5000.0, lastDoneOdometer = 4000.0)) }
        app.await("the oil change due") { "1,000.0 mi overdue" in app.texts() }

        app.click("I did this")
        // The dialog opens filled with the reminder's title and the van's reading, written as
        // "10000". filter keeps the order in which they are shown.
        assertEquals(listOf("Oil change", "10000"), app.shownDialogTexts().filter { it == "Oil change" || it == "10000" })
        app.typeShown("Odometer now", "10250")
        app.typeShown("Notes, who did it, what it cost", "Quick Lube, 45 dollars")
        app.clickShown("Save")
        app.await("the log") { logs().size == 1 }
        val done = logs().single()
        // The log ties together the reminder, the van, today and the notes typed in.
        assertEquals(listOf<Any?>(oil, van().id, "Oil change", 10250.0, today, "Quick Lube, 45 dollars"),
            listOf(done.reminderId, done.vehicleId, done.title, done.odometer, done.dateEpochDay, done.notes))
        // The logged reading is above 10,000, so the van's odometer is raised to it.
        app.await("the odometer raised") { van().odometer == 10250.0 }
        // 10,250 + 5,000 - 10,250.
        app.await("the oil change counted from the log") { "5,000.0 mi left" in app.texts() && "What has been done" in app.texts() }

        app.click("Log a service")
        // Save stays disabled until a service is chosen.
        assertFalse(app.enabledShown("Save"))
        app.clickShown("What was done")
        app.clickShown("Tire rotation")
        // 9,000 is below the van's 10,250, so the log is kept but the odometer is not lowered.
        app.typeShown("Odometer now", "9000")
        app.clickShown("Save")
        app.await("the second log") { logs().size == 2 }
        // A service picked from this list is not a watched reminder, so its log has no reminderId.
        assertEquals(null, logs().first { it.title == "Tire rotation" }.reminderId)
        // A delta of 0.0 asks for an exact match.
        assertEquals(10250.0, van().odometer, 0.0)

        // The newest record comes first: the tire rotation goes.
        app.await("the history") { "Tire rotation" in app.texts() }
        // click takes the first "Delete this record", which is the newest log's.
        app.click("Delete this record")
        app.clickShown("Delete")
        app.await("the record deleted") { logs().map { it.title } == listOf("Oil change") }
        app.await("the history without it") { "Tire rotation" !in app.texts() }

        // Opens the dialog that sets the reading directly, without logging a service.
        app.click("Odometer reading")
        app.typeShown("Miles on the clock", "15300")
        app.clickShown("Save")
        app.await("the odometer") { van().odometer == 15300.0 }
        // 10,250 + 5,000 - 15,300.
        app.await("what is due worked out again") { "50.0 mi overdue" in app.texts() && "Due now" in app.texts() }
        app.screenshot("service-j31")
    }

    /**
     * The vehicle rules under J31: "I did this" on the car's reminder logs it on the car and raises the car's
     * odometer, not the default van's that the tab shows; "Miles on the clock" takes no reading of 0 and
     * sets a lower one (a correction), where a logged service only ever raises it.
     */
    @Test
    fun anotherVehiclesServiceRaisesItsOdometerAndTheReadingIsCorrectedDown() {
        // Only the van is the default, so the tab shows the van's reading.
        val app = openService(Vehicle(name = "Van", odometer = 10000.0, isDefault = true), Vehicle(name = "Car", odometer = 500.0))
        val car = runBlocking { repo.vehicles.allNow() }.first { it.name == "Car" }
        // vehicleId ties the reminder to the car, so its row reads "· Car".
        runBlocking { repo.schedule.insertReminder(ServiceReminder(title = "Wipers", intervalDays = 365, vehicleId = car.id)) }
        app.await("the car's reminder") { "Never done · Car" in app.texts() }

        app.click("I did this")
        // The reading offered is the car's.
        assertTrue(app.shownDialogTexts().toString(), "500" in app.shownDialogTexts())
        app.typeShown("Odometer now", "800")
        app.clickShown("Save")
        // Reads the car fresh on every poll.
        app.await("the car's odometer raised") { runBlocking { repo.vehicles.allNow() }.first { it.name == "Car" }.odometer == 800.0 }
        assertEquals(car.id, logs().single().vehicleId)
        // The van is untouched, although the tab shows it.
        assertEquals(10000.0, van().odometer, 0.0)
        app.await("the wipers done") { "365 days left" in app.texts() }
        // The tab still shows the van's reading.
        assertTrue("10,000.0 mi" in app.texts())

        app.click("Odometer reading")
        // A reading of 0 is refused: Save stays disabled.
        app.typeShown("Miles on the clock", "0")
        assertFalse(app.enabledShown("Save"))
        // 9,500 is below the van's 10,000, and it is taken as a correction.
        app.typeShown("Miles on the clock", "9500")
        app.clickShown("Save")
        app.await("the van's odometer set lower") { van().odometer == 9500.0 }
        app.await("the reading shown") { "9,500.0 mi" in app.texts() }
    }
}
