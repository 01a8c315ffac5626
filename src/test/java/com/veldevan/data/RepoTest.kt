/*
 * Runs the repository's DAOs and derived queries against the real Room database under a bare
 * Application, one area per test: trips and transactions, the settings lists, service reminders
 * and logs, the yearly tax summary, and the schema migration. Each test runs inside runBlocking,
 * writes through repo, and reads back by id, from a one-shot list, or from the first value of a
 * flow. databases.reset() closes the database after each test. The migration test also calls it
 * mid-test to reach the file with raw SQLite.
 */
package com.veldevan.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the app's startup work (VeldeVanApp seeding the database) is not part of
// these tests, and it would write to the database that they close.
@Config(application = Application::class)
class RepoTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created per test instance, since JUnit builds a new instance for every test method.
     */
    private val repo = Repo.get(app)
    // Typed, so that Kotlin reads the Java static field rather than the nested class of that name.
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion

    @After
    fun closeDb() = databases.reset()

    /**
     * Gives local time on the given day; the default puts the instant at 9:00.
     */
    private fun millis(date: String, hour: Int = 9) =
        LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).plusHours(hour.toLong()).toInstant().toEpochMilli()

    /**
     * Counts days since the epoch, the unit of the day fields and of reminderStatuses' today.
     */
    private fun day(date: String) = LocalDate.parse(date).toEpochDay()

    /**
     * A one-hour trip, 9:00 to 10:00 local, so it counts toward its own date's year.
     */
    private fun trip(date: String, miles: Double, purposeId: Long?) =
        Trip(startEpoch = millis(date), endEpoch = millis(date, 10), miles = miles, purposeId = purposeId)

    @Test
    fun tripsAndTransactionsRoundTrip() = runBlocking {
        // Tags are one comma-separated string on the trip.
        val id = repo.trips.insert(trip("2024-03-01", 12.5, null).copy(tags = "client, airport"))
        assertTrue(app.getDatabasePath("veldevan.db").exists())
        val stored = repo.trips.byId(id)!!
        repo.trips.update(stored.copy(notes = "to the airport", pathCsv = "52.1,13.2;52.2,13.3"))
        assertEquals("to the airport", repo.trips.byId(id)!!.notes)
        // The test expects the tags split at the commas, trimmed and sorted.
        assertEquals(listOf("airport", "client"), repo.knownTags().first())
        val range = DayRange.forYear(2024)
        // The year range holds only this trip, so the flow's first list is just its id.
        assertEquals(listOf(id), repo.trips.rowsBetween(range.fromMillis, range.toMillis).first().map { it.id })
        // A null purposeId is what makes a trip unclassified.
        assertEquals(1, repo.trips.unclassifiedCount().first())
        // classify sets the given purpose id on every listed trip.
        repo.trips.classify(listOf(id), 7L)
        assertEquals(7L, repo.trips.byId(id)!!.purposeId)
        val other = repo.trips.insert(trip("2024-03-02", 1.0, null))
        repo.trips.deleteIds(listOf(other))
        repo.trips.delete(repo.trips.byId(id)!!)
        assertTrue(repo.trips.allNow().isEmpty())

        // Seeding supplies the Fuel expense category used next.
        repo.seedDefaults()
        val fuel = repo.categories.ofKind(CategoryKind.EXPENSE.name).first().first { it.name == "Fuel" }
        // Amounts are whole cents: 4599 is 45.99.
        val txnId = repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 4599, dateEpochDay = day("2024-02-02"), merchant = "Shell", categoryId = fuel.id))
        assertEquals("Fuel", repo.txns.rowsBetween(day("2024-01-01"), day("2024-12-31")).first().single().categoryName)
        // An upper-case merchant with a store number still maps to Fuel, while a merchant with no
        // rule maps to null.
        assertEquals(fuel.name, Merchants.defaultCategoryFor("SHELL #42"))
        assertNull(Merchants.defaultCategoryFor("T-Mobile"))
        repo.txns.classify(listOf(txnId), 3L)
        repo.txns.update(repo.txns.byId(txnId)!!.copy(notes = "full tank"))
        assertEquals(listOf("Shell"), repo.txns.merchantHistory().first())
        // Found with the lower-case name, so the lookup ignores case.
        val last = repo.txns.lastFiledAs("shell")!!
        assertEquals(3L, last.purposeId)
        assertEquals("full tank", last.notes)
        // One stored row has this merchant, amount and day.
        assertEquals(1, repo.txns.countSame("Shell", 4599, day("2024-02-02")))
        repo.txns.delete(last)
        assertNull(repo.txns.byId(txnId))
        // With every row deleted, the test expects only the current year.
        assertEquals(listOf(LocalDate.now().year), repo.yearsWithData())
    }

    @Test
    fun settingsListsRoundTrip() = runBlocking {
        repo.seedDefaults()
        // Seeding a second time must add nothing.
        repo.seedDefaults()
        assertEquals(listOf("Work", "Personal"), repo.purposes.allNow().map { it.name })
        val charity = repo.purposes.insert(Purpose(name = "Food bank", deductionClass = DeductionClass.CHARITY))
        repo.purposes.update(repo.purposes.byId(charity)!!.copy(colorHex = "#00FF00"))
        assertEquals("#00FF00", repo.purposesFlow().first().first { it.id == charity }.colorHex)
        repo.purposes.delete(repo.purposes.byId(charity)!!)
        assertEquals(2, repo.purposes.count())

        repo.categories.insert(Category(name = "Tips", kind = CategoryKind.REVENUE))
        repo.categories.insert(Category(name = "Phone", kind = CategoryKind.BOTH))
        // The test expects REVENUE to return the BOTH category too, in name order: Phone before
        // Tips.
        assertEquals(listOf("Phone", "Tips"), repo.categories.ofKind("REVENUE").first().map { it.name })
        val phone = repo.categories.allNow().first { it.name == "Phone" }
        repo.categories.update(phone.copy(name = "Mobile"))
        // phone still holds the old name, yet the row is deleted, since Room's delete matches by
        // primary key.
        repo.categories.delete(phone)
        assertEquals(listOf("Tips"), repo.categories.ofKind("REVENUE").first().map { it.name })

        val van = repo.vehicles.insert(Vehicle(name = "Van", odometer = 1000.0, isDefault = true))
        // The default vehicle is found by its isDefault flag.
        assertEquals(van, repo.defaultVehicleId())
        repo.vehicles.clearDefault()
        assertNull(repo.defaultVehicleId())
        // single() needs exactly one vehicle stored.
        repo.vehicles.update(repo.vehicles.allNow().single().copy(odometer = 1200.0))
        assertEquals(1200.0, repo.vehiclesFlow().first().single().odometer, 0.0)
        repo.vehicles.delete(repo.vehicles.allNow().single())
        assertEquals(0, repo.vehicles.count())

        val rate = MileageRate(label = "2024", fromEpochDay = day("2024-01-01"), toEpochDay = day("2024-12-31"),
            businessCents = 67.0, medicalCents = 21.0, charityCents = 14.0, movingCents = 21.0)
        val rateId = repo.rates.insert(rate)
        // The id from insert is copied in, since Room updates the row with that primary key.
        repo.rates.update(rate.copy(id = rateId, businessCents = 70.0))
        assertEquals(70.0, repo.rates.all().first().single().businessCents, 0.0)
        repo.rates.delete(rate.copy(id = rateId))
        assertTrue(repo.rates.allNow().isEmpty())

        // Minutes from midnight: 480 to 1020 is 8:00 to 17:00.
        val windowId = repo.schedule.insertWindow(WorkWindow(dayOfWeek = 1, startMinute = 480, endMinute = 1020))
        repo.schedule.updateWindow(WorkWindow(windowId, 2, 540, 1020, 1L))
        // The row read back must equal one that carries true as its last value.
        assertEquals(WorkWindow(windowId, 2, 540, 1020, 1L, true), repo.schedule.windows().first().single())
        // Deleted although the fifth value differs, since only the primary key is matched.
        repo.schedule.deleteWindow(WorkWindow(windowId, 2, 540, 1020))
        assertTrue(repo.schedule.windows().first().isEmpty())
    }

    @Test
    fun remindersLogsAndTheirStatus() = runBlocking {
        // A fixed today keeps the statuses independent of the clock.
        val today = day("2024-06-01")
        val van = repo.vehicles.insert(Vehicle(name = "Van", odometer = 12200.0, isDefault = true))
        val oil = repo.schedule.insertReminder(ServiceReminder(title = "Oil change", intervalMiles = 5000.0))
        val tires = repo.schedule.insertReminder(ServiceReminder(title = "Tires", intervalMiles = 5000.0))
        val wash = repo.schedule.insertReminder(ServiceReminder(title = "Wash", intervalDays = 30))
        // This reminder's last service is set on it directly, with no log.
        val inspection = repo.schedule.insertReminder(ServiceReminder(title = "Inspection", intervalDays = 365, lastDoneEpochDay = today - 100))
        // The renamed title is the key used below.
        repo.schedule.updateReminder(ServiceReminder(wash, title = "Car wash", intervalDays = 30))
        repo.service.insertLog(ServiceLog(reminderId = oil, vehicleId = van, title = "Oil change", odometer = 7000.0, dateEpochDay = today - 200))
        val logId = repo.service.insertLog(ServiceLog(reminderId = oil, vehicleId = van, title = "Oil change", odometer = 7600.0, dateEpochDay = today - 20, costCents = 4599))
        repo.service.insertLog(ServiceLog(reminderId = tires, vehicleId = van, title = "Tires", odometer = 6000.0, dateEpochDay = today - 300))

        // Keyed by title; the four titles are distinct.
        val statuses = repo.reminderStatuses(today).associateBy { it.reminder.title }
        assertEquals(ServiceState.DUE_SOON, statuses.getValue("Oil change").state)
        // The newest oil log at 7600 plus the 5000 interval is due at 12600. The van reads 12200,
        // leaving 400, which counts as due soon.
        assertEquals(400.0, statuses.getValue("Oil change").milesRemaining!!, 0.0)
        // This is the newer of the two oil logs by date.
        assertEquals(logId, statuses.getValue("Oil change").lastDone!!.id)
        // 6000 + 5000 = 11000 is below the van's 12200, so this reminder is overdue.
        assertEquals(ServiceState.DUE, statuses.getValue("Tires").state)
        // This reminder has no log and no last-done day.
        assertEquals(ServiceState.NEVER_DONE, statuses.getValue("Car wash").state)
        assertEquals(ServiceState.OK, statuses.getValue("Inspection").state)
        // Done 100 days ago on a 365-day interval leaves 265.
        assertEquals(265, statuses.getValue("Inspection").daysRemaining)
        // The vehicle name comes from the van that the tire log names.
        assertEquals("Van", statuses.getValue("Tires").vehicleName)

        // The highest among the van's logs, 7000, 7600 and 6000; the van's own 12200 is not
        // counted.
        assertEquals(7600.0, repo.service.highestOdometer(van)!!, 0.0)
        val log = repo.service.logById(logId)!!
        repo.service.updateLog(log.copy(notes = "synthetic"))
        // The flow lists this log first, as the newest by date.
        assertEquals("synthetic", repo.service.allLogs().first().first().notes)
        repo.service.deleteLog(log)
        assertEquals(2, repo.service.allLogsNow().size)
        repo.schedule.deleteReminder(ServiceReminder(inspection, title = "Inspection"))
        assertEquals(3, repo.schedule.reminders().first().size)
    }

    /**
     * 2024 rate table covers January to June: business 67, medical 21 cents a mile.
     * Work trips 10 + 5.5 mi in the table and 30 mi in August (latest rate used, flagged):
     * 45.5 mi x 0.67 = 30.485 dollars; a medical trip of 20 mi x 0.21 = 4.20; deduction 34.685.
     * Personal 7 mi and unclassified 3 mi deduct nothing; a 2023 trip and txn fall outside. In 2023, before
     * the table, the 100 mi work trip takes the most recent rate, flagged: 100 x 0.67 = 67 dollars.
     */
    @Test
    fun summarizeWorksOutTheTaxFigures() = runBlocking {
        repo.seedDefaults()
        // The seeded BUSINESS purpose.
        val work = repo.purposes.allNow().first { it.deductionClass == DeductionClass.BUSINESS }.id
        val personal = repo.purposes.allNow().first { it.name == "Personal" }.id
        val doctor = repo.purposes.insert(Purpose(name = "Doctor", deductionClass = DeductionClass.MEDICAL))
        // The only rate table, covering the first half of the year.
        repo.rates.insert(MileageRate(label = "2024 H1", fromEpochDay = day("2024-01-01"), toEpochDay = day("2024-06-30"),
            businessCents = 67.0, medicalCents = 21.0, charityCents = 14.0, movingCents = 21.0))
        for (t in listOf(trip("2024-03-01", 10.0, work), trip("2024-03-02", 5.5, work), trip("2024-04-01", 20.0, doctor),
                trip("2024-08-01", 30.0, work), trip("2024-05-01", 7.0, personal), trip("2024-05-02", 3.0, null),
                trip("2023-12-31", 100.0, work))) {
            repo.trips.insert(t)
        }
        repo.txns.insert(Txn(type = TxnType.REVENUE, amountCents = 150000, dateEpochDay = day("2024-02-01")))
        repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 4599, dateEpochDay = day("2024-02-02")))
        repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 1000, dateEpochDay = day("2024-07-01")))
        // Dated in the previous year, so the summary leaves it out.
        repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 9999, dateEpochDay = day("2023-12-31")))

        val s = repo.summarize(DayRange.forYear(2024))
        // 10 + 5.5 + 20 + 30 + 7 + 3; the previous year's 100 mi is outside the range.
        assertEquals(75.5, s.totalMiles, 1e-9)
        assertEquals(45.5, s.businessMiles, 1e-9)
        // The 20 medical miles.
        assertEquals(20.0, s.otherMiles, 1e-9)
        assertEquals(7.0, s.personalMiles, 1e-9)
        assertEquals(3.0, s.unclassifiedMiles, 1e-9)
        assertEquals(listOf(RateSlice("2024 H1", DeductionClass.BUSINESS, 67.0, 45.5, 30.485), RateSlice("2024 H1", DeductionClass.MEDICAL, 21.0, 20.0, 4.2)),
            s.slices.map { it.copy(dollars = Math.round(it.dollars * 1000) / 1000.0) })
        assertEquals(34.685, s.deduction, 1e-9)
        // Set because a business trip falls after the rate table ends.
        assertTrue(s.ratesEstimated)
        assertEquals(150000L, s.revenueCents)
        // 4599 + 1000 fall in range; the previous year's 9999 is left out.
        assertEquals(5599L, s.expenseCents)
        assertEquals(144401L, s.profitCents)
        // Newest year first. The filter drops the current year, which the list includes with or
        // without data.
        assertEquals(listOf(2024, 2023), repo.yearsWithData().filter { it < 2025 })
        val before = repo.summarize(DayRange.forYear(2023))
        assertEquals(67.0, before.deduction, 1e-9)
        assertTrue(before.ratesEstimated)
    }

    @Test
    fun versionOneDatabaseMigratesToVersionTwo() = runBlocking {
        // Written before the downgrade, so the migration must keep it.
        val kept = repo.trips.insert(trip("2024-03-01", 4.0, null))
        // Closes Room's connection so the file can be rewritten with raw SQLite.
        databases.reset()
        // A version 1 database: the same tables without service_logs.
        SQLiteDatabase.openDatabase(app.getDatabasePath("veldevan.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE service_logs")
            // Setting the user version to 1 makes Room run its 1-to-2 migration when it next opens
            // the file.
            it.version = 1
        }
        // This query reopens the database and migrates it, and the trip survives.
        assertEquals(4.0, repo.trips.byId(kept)!!.miles, 0.0)
        // The insert succeeds only if the migration recreated service_logs.
        repo.service.insertLog(ServiceLog(title = "Oil change", odometer = 1000.0, dateEpochDay = day("2024-03-02")))
        assertEquals(1, repo.service.allLogsNow().size)
        assertEquals(2, repo.db.openHelper.readableDatabase.version)
    }
}
